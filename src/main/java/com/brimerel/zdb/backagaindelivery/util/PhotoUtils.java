/*
 * Static helpers for images: picking one from the gallery, taking one with the camera, cropping,
 * compressing to a size limit, applying a LOMO filter, decoding a scaled-down copy, saving to
 * external storage, downloading over HTTP and recycling an ImageView's bitmap. The gallery, camera
 * and crop helpers start activities for a result, and the caller matches the request code in
 * onActivityResult. The camera and save helpers write UUID-named JPEGs into the shared IMAGE_PATH
 * directory, creating it first. Otherwise the methods share no state.
 */
package com.brimerel.zdb.backagaindelivery.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.brimerel.zdb.backagaindelivery.imagefactory.ImageFactoryActivity;
import com.brimerel.zdb.backagaindelivery.imagefactory.ImageFactoryFliter.FilterType;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.util.UUID;

public class PhotoUtils {
	/**
	 * photo 相册
	 */
	public final static int INTENT_REQUEST_CODE_ALBUM = 0;
	/**
	 * photo 相机获取
	 */
	public final static int INTENT_REQUEST_CODE_CAMERA = 1;
	/**
	 * photo 编辑后，截取
	 */
	public final static int INTENT_REQUEST_CODE_CROP = 2;
	/**
	 * photo 滤镜选择
	 */
	public final static int INTENT_REQUEST_CODE_FLITER = 3;
	/**
	 * 打开 身份证正面
	 */
	public final static int INTENT_REQUEST_CODE_OPEN_IDCARD_FRONT = 4;
	/**
	 * 打开 身份证反面
	 */
	public final static int INTENT_REQUEST_CODE_OPEN_IDCARD_CONTRARY = 5;

	/**
	 * Built once when the class loads, and it ends with a separator, so callers append a bare file
	 * name.
	 */
	private static final String IMAGE_PATH = Environment.getExternalStorageDirectory()
			.toString()
			+ File.separator
			+ "immomo"
			+ File.separator
			+ "Images"
			+ File.separator;

	/**
	 * 从相册获取
	 */
	public static void selectPhoto(Activity activity, int requestCode) {
		// 激活系统图库，选择一张图片
		Intent intent = new Intent(Intent.ACTION_PICK, null);
		intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
		// 开启一个带有返回值的Activity，请求码为requestCode
		activity.startActivityForResult(intent, requestCode);
	}

	/**
	 * 打开相机拍照
	 */
	public static String takePicture(Activity activity, int requestCode) {
		String path = IMAGE_PATH;
		MyFileUtils.createDirFile(path);
		// ACTION_IMAGE_CAPTURE 通过设置输出文件路径来得到全尺寸图片
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// The name is fixed before the camera runs, so the caller can later read the photo from
		// the returned path, which is returned even when createNewFile gave null and no
		// EXTRA_OUTPUT was set.
		String fileName = path + UUID.randomUUID().toString() + ".jpg";
		File file = MyFileUtils.createNewFile(fileName);
		if (file != null)
			intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
		activity.startActivityForResult(intent, requestCode);
		return fileName;
	}

	/**
	 * 启动裁剪
	 */
	public static void cropPhoto(Context context, Activity activity, String path, float cropHeightRatio) {
		Intent cropIntent = new Intent(context, ImageFactoryActivity.class);
		// With a null path no extras are added, and the result always comes back under
		// INTENT_REQUEST_CODE_CROP whatever the caller uses elsewhere.
		if(null!=path)
		{
			cropIntent.putExtra("path", path);
			cropIntent.putExtra("cropHeightRatio", cropHeightRatio);
			cropIntent.putExtra("type", "crop");
		}
		activity.startActivityForResult(cropIntent, INTENT_REQUEST_CODE_CROP);
	}

	/**
	 * 压缩图片,不超过maxLengthKB
	 *
	 * @param bitmap
	 * @return
	 */
	public static Bitmap compress(Bitmap bitmap, int maxLengthKB) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// 质量压缩方法，把压缩后的数据存放到baos中
		int options = 100;
		bitmap.compress(CompressFormat.JPEG, 100, baos);
		System.out.println("length1:" + baos.toByteArray().length);
		// Quality is halved with integer division (100, 50, 25, 12, 6, 3, 1), so there are at most
		// six re-encodes; size is compared in whole kilobytes, so 1535 bytes counts as 1 KB and
		// meets a limit of 1.
		while ((baos.toByteArray().length / 1024) > maxLengthKB && options > 1) {
			System.out.println("length:" + baos.toByteArray().length + " option:" + options);
			options = options / 2;
			baos.reset();
			bitmap.compress(CompressFormat.JPEG, options, baos);
		}
		// 把压缩后的数据baos存放到ByteArrayInputStream中
		System.out.println("length2:" + baos.toByteArray().length);
		// The JPEG bytes shrank, but the decoded Bitmap keeps the original pixel dimensions, so
		// only the quality loss carries over.
		ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
		// 把ByteArrayInputStream数据生成图片
		return BitmapFactory.decodeStream(isBm);
	}

	/**
	 * 压缩
	 *
	 * @param bitmap
	 * @param maxLengthKB
	 * @return
	 */
	public static byte[] compressAndReturnByteArray(Bitmap bitmap, int maxLengthKB) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// 质量压缩方法，把压缩后的数据存放到baos中
		int options = 100;
		bitmap.compress(CompressFormat.JPEG, 100, baos);
		while ((baos.toByteArray().length / 1024) > maxLengthKB && options > 1) {
			// Truncating the 0.8 step gives 100, 80, 64, 51, 40, 32, 25, 20, 16, 12, 9, 7, 5, 4,
			// 3, 2, 1, so this allows up to sixteen re-encodes, in finer steps than compress.
			options = (int) (options * 0.8);
			baos.reset(); // 清空baos
			bitmap.compress(CompressFormat.JPEG, options, baos);// 这里压缩options%，把压缩后的数据存放到baos中
		}
		return baos.toByteArray();
	}

	/** 将bitmap保存为文件，并返回文件名(包括路径) */
	public static String savePhotoToSDCard(Bitmap bitmap) {
		// Null means no SD card, a file that could not be created, or a stream that could not be
		// opened or closed; otherwise the full path of the quality-100 JPEG is returned.
		if (!MyFileUtils.isSdcardExist()) {
			return null;
		} else {
			String dir = IMAGE_PATH;
			MyFileUtils.createDirFile(dir);
			String fileName = UUID.randomUUID().toString() + ".jpg";
			String path = dir + fileName;
			File file = MyFileUtils.createNewFile(path);
			if (file == null)
				return null;
			FileOutputStream fos = null;
			try {
				fos = new FileOutputStream(path);
				bitmap.compress(CompressFormat.JPEG, 100, fos);
			} catch (FileNotFoundException e1) {
				return null;
			} finally {
				try {
					fos.flush();
					fos.close();
				} catch (IOException e) {
					return null;
				}
			}
			return path;
		}
	}

	/*将photo转为bitmap*/
	public static Bitmap getBitmapFromFile(String photoPath) {
		return BitmapFactory.decodeFile(photoPath);
	}

	public static Bitmap getFilter(FilterType filterType, Bitmap sourceBitmap) {
		// Only LOMO changes the image; the default type and any other type return the source
		// bitmap itself.
		if (filterType.equals(FilterType.默认)) {
			return sourceBitmap;
		} else if (filterType.equals(FilterType.LOMO)) {
			return lomoFilter(sourceBitmap);
		}
		return sourceBitmap;
	}

	public static Bitmap lomoFilter(Bitmap bmp) {//LOMO滤镜
		int width = bmp.getWidth();//得到图像的宽度
		int height = bmp.getHeight();//得到图像的高度
		int[] pixels = new int[width * height];
		bmp.getPixels(pixels, 0, width, 0, 0, width, height);
		// 短边与长边之比，定点数 (32768 表示 1.0)
		int ratio;
		// Fixed point with 15 fractional bits: 800x600 gives 32768*600/800 = 24576, i.e. 0.75.
		if (width > height) {
			ratio = 32768 * height / width;
		} else {
			ratio = 32768 * width / height;
		}
		int centerX = width >> 1;// / 2;
		int centerY = height >> 1;// / 2;
		// Squared distance from centre to corner; radiusMin is about 20% of it, and pixels inside
		// that squared radius get no darkening.
		int radiusMax = centerX * centerX + centerY * centerY;
		int radiusMin = (int) (radiusMax * 0.19999999F);
		int radiusDiff = radiusMax - radiusMin;
		// 循环得到每一个像素点
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				int index = y * width + x;
				// 得到像素点的颜色
				int pixColor = pixels[index];
				int pixR = Color.red(pixColor);
				int pixG = Color.green(pixColor);
				int pixB = Color.blue(pixColor);
				// do color contrast
				int baseR = pixR < 128 ? pixR : 256 - pixR;
				int newR = baseR * baseR * baseR / 64 / 256;
				if (pixR >= 128) {
					newR = 255 - newR;
				}
				// Green uses a milder square curve: 64 → 32, and 200 → 3136/128 = 24 → 231.
				int baseG = pixG < 128 ? pixG : 256 - pixG;
				int newG = baseG * baseG / 128;
				if (pixG >= 128) {
					newG = 255 - newG;
				}
				// Blue is squeezed into 37..164, which lifts shadows and dims highlights.
				int newB = pixB / 2 + 37;

				// do lomo vignette 暗角
				int dx = centerX - x;// move coords to circle center
				int dy = centerY - y;
				// The offset along the longer axis is scaled by short/long, so the darkening
				// follows the image's aspect rather than a plain circle.
				if (width > height) {
					dx = (dx * ratio) >> 15;
				} else {
					dy = (dy * ratio) >> 15;
				}
				int dSqr = dx * dx + dy * dy;
				if (dSqr > radiusMin) {
					// edge is 256 at radiusMin and 0 at radiusMax; after squaring, the shift by 16
					// multiplies by (edge/256)², so halfway (edge 128) leaves a quarter of the
					// brightness.
					int edge = ((radiusMax - dSqr) << 8) / radiusDiff;
					// 二次函数衰减
					edge *= edge;
					newR = (newR * edge) >> 16;
					newG = (newG * edge) >> 16;
					newB = (newB * edge) >> 16;
					// The clamps keep each channel within 0..255 before Color.rgb packs it.
					if (newR > 255) {
						newR = 255;
					} else if (newR < 0) {
						newR = 0;
					}
					if (newG > 255) {
						newG = 255;
					} else if (newG < 0) {
						newG = 0;
					}
					if (newB > 255) {
						newB = 255;
					} else if (newB < 0) {
						newB = 0;
					}
				}
				// 赋新的像素值
				pixels[index] = Color.rgb(newR, newG, newB);
			}
		}
		// RGB_565 has no alpha and keeps 5/6/5 bits per channel, so the output loses some colour
		// depth.
		Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
		result.setPixels(pixels, 0, width, 0, 0, width, height);
		return result;
	}
	public static Bitmap createBitmap(String path, int _mWidth, int _mHeight) {

		try {

			BitmapFactory.Options opts = new Options();

			int mWidth = _mWidth;
			int mHeight = _mHeight;
			// 只解码图片尺寸
			opts.inJustDecodeBounds = true;

			// With inJustDecodeBounds only outWidth and outHeight are filled in; no pixels are
			// allocated.
			BitmapFactory.decodeFile(path, opts);

			int w = opts.outWidth;
			int h = opts.outHeight;
			double zoom = 0;
			// zoom is the longer side over its target (4000x3000 into 800x600 gives 5); if either
			// side is already smaller, zoom stays 0 and the image decodes at full size.
			if (w >= mWidth && h >= mHeight) {
				if (w > h) {
					zoom = (double) w / mWidth;
					mHeight = (int) (h / zoom);
				} else {
					zoom = (double) h / mHeight;
					mWidth = (int) (w / zoom);
				}
			} else {
				mWidth = w;
				mHeight = h;
			}
			opts = new Options();

			// Sampling is zoom+1, e.g. 6 for the example above; the decoder may round this down to
			// a power of two, so the result is only roughly the target size.
			opts.inSampleSize = (int) zoom + 1;
			opts.inJustDecodeBounds = false;
			opts.outHeight = mHeight;
			opts.outWidth = mWidth;

			return BitmapFactory.decodeFile(path, opts);
		} catch (Exception e) {

		}

		// Any failure while decoding is swallowed and reported as null.
		return null;
	}

	public static byte[] downloadImage(String photoPath){
		byte[] data = null;
		try {
			URL url = new URL(photoPath);
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			// Only the connect phase is limited to 5 seconds, and the whole body is buffered in
			// memory in 1 KB reads.
			conn.setConnectTimeout(5000);
			conn.setRequestMethod("GET");
			if(conn.getResponseCode() == HttpURLConnection.HTTP_OK){
				InputStream is = conn.getInputStream();
				ByteArrayOutputStream bos = new ByteArrayOutputStream();
				byte[] buf = new byte[1024];
				int len = -1;
				while( (len = is.read(buf)) != -1 ){
					bos.write(buf,0,len);
				}
				bos.close();
				is.close();
				data = bos.toByteArray();
			}
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (ProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Null on a non-200 status or on any URL or I/O error.
		return data;
	}

	public static void releaseImageViewResouce(ImageView imageView) { 
		if (imageView == null) return;
		Drawable drawable = imageView.getDrawable();
		if (drawable != null && drawable instanceof BitmapDrawable) {
			BitmapDrawable bmpDrawable = (BitmapDrawable) drawable;
			Bitmap bmp = bmpDrawable.getBitmap();
			// After this the view still holds the recycled bitmap, so it needs a new drawable
			// before it draws again, since a recycled bitmap cannot be drawn.
			if (bmp != null && !bmp.isRecycled()) {
				bmp.recycle();
			}
		}
	}

}
