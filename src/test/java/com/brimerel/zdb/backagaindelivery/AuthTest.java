/*
 * Tests rider 2's authentication form: the order of its field checks, picture picking through the
 * gallery, submission to the stub server, and the locked pending state seen again after a fresh
 * login. pick plays the gallery's part by catching the intent a picture tap sends and answering it
 * with a small PNG served from a content URI. submit taps the submit button and returns the latest
 * toast, so each step of the first test reads the message for the next missing field. pending
 * checks the locked, filled form.
 */
package com.brimerel.zdb.backagaindelivery;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.brimerel.zdb.backagaindelivery.activity.MainActivity;
import com.brimerel.zdb.backagaindelivery.activity.ui.auth.AuthViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import host.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AuthTest extends Rider {
    /** Taps the picture, answers the gallery intent it sent with a small picture. */
    static void pick(MainActivity main, int view, String name) {
        // The count before the tap marks where the intent this tap sends will sit in Host.outside.
        int before = Host.outside.size();
        main.findViewById(view).performClick();
        Host.idle(0);
        Intent gallery = Host.outside.get(before);
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        // An 8 by 8 red bitmap compressed to PNG gives real image bytes the app can decode.
        Bitmap b = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://media/external/images/media/" + name);
        // The shadow content resolver then serves these bytes when the app opens the uri.
        shadowOf(main.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(main).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(uri));
        Host.idle(0);
    }

    static String submit(MainActivity main) {
        main.findViewById(R.id.ll_deliveryAuth_submit).performClick();
        // String.valueOf turns a missing toast into "null", so comparisons never see null.
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    static void pending(MainActivity main) {
        assertEquals("待审核", ((TextView) main.findViewById(R.id.submit_textView)).getText().toString());
        assertEquals("李娜", ((EditText) main.findViewById(R.id.deliveryAuth_name)).getText().toString());
        assertFalse(main.findViewById(R.id.deliveryAuth_name).isEnabled());
        assertFalse(main.findViewById(R.id.deliveryAuth_khh_Spinner).isEnabled());
        // Position 2 is the bank picked while filling the form.
        assertEquals(2, ((Spinner) main.findViewById(R.id.deliveryAuth_khh_Spinner)).getSelectedItemPosition());
    }

    @Test
    public void formCheckedInOrderSentThenPendingWithServerPictures() {
        MainActivity main = Rider.login("13800000002", "654321");
        nav(main, R.id.nav_auth);
        assertEquals("请输入姓名", submit(main));
        type(main, R.id.deliveryAuth_name, "李娜");
        assertEquals("请输入身份证号码", submit(main));
        type(main, R.id.deliveryAuth_idcard, "110101199001011234");
        assertEquals("请输入收款账户", submit(main));
        type(main, R.id.deliveryAuth_skzh, "6222000011112222");
        assertEquals("请选择开户行", submit(main));
        ((Spinner) main.findViewById(R.id.deliveryAuth_khh_Spinner)).setSelection(2);
        Host.idle(0);
        assertEquals("请输入支付宝", submit(main));
        type(main, R.id.deliveryAuth_zfb, "lina@example.com");
        assertEquals("请上传身份证正面照", submit(main));
        main.findViewById(R.id.deliveryAuth_idcard_img1).performClick();
        Host.idle(0);
        // A cancelled pick with no data leaves the front picture unset, so the same message comes
        // back.
        shadowOf(main).receiveResult(Host.outside.get(0), Activity.RESULT_CANCELED, null);
        assertEquals("请上传身份证正面照", submit(main));
        pick(main, R.id.deliveryAuth_idcard_img1, "1");
        assertEquals("请上传身份证反面照", submit(main));
        pick(main, R.id.deliveryAuth_idcard_img2, "2");
        // No record is stored for rider 2 before the form is sent.
        assertNull(stubs.StubServers.state().auth(2));
        submit(main);
        // Waits for both the stored record and the toast, as they may arrive in either order.
        Host.await(() -> stubs.StubServers.state().auth(2) != null && "认证申请已提交，等待审核".equals(ShadowToast.getTextOfLatestToast()));
        // The account number typed earlier is stored under SKZH.
        assertEquals("6222000011112222", stubs.StubServers.state().auth(2).getString("SKZH"));
        nav(main, R.id.nav_home);
        // The form left, its observers went with its view.
        assertFalse(ViewModelProviders.of(main).get(AuthViewModel.class).getIdcard1BitmapLiveData().hasObservers());
        nav(main, R.id.nav_auth);
        pending(main);

        // After logging out, the same rider logs in again; the wait needs a new MainActivity,
        // distinct from main, and the rider online on the server.
        nav(main, R.id.nav_logout);
        Activity login = Host.top();
        Rider.type(login, "13800000002", "654321");
        login.findViewById(R.id.login_btn).performClick();
        Host.await(() -> Host.top() instanceof MainActivity && Host.top() != main && !stubs.StubServers.state().online().isEmpty());
        MainActivity again = (MainActivity) Host.top();
        Host.idle(200);
        nav(again, R.id.nav_auth);
        pending(again);
        ImageView img1 = again.findViewById(R.id.deliveryAuth_idcard_img1);
        ImageView img2 = again.findViewById(R.id.deliveryAuth_idcard_img2);
        //新的登录没有本地图片，显示的是从服务器取回的两张
        Host.await(() -> img1.getDrawable() instanceof BitmapDrawable && img2.getDrawable() instanceof BitmapDrawable);
        assertTrue(img1.getDrawable() instanceof BitmapDrawable);
        assertTrue(img2.getDrawable() instanceof BitmapDrawable);
    }
}
