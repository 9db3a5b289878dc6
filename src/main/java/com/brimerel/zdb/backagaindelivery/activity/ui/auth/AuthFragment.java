/*
 * Shows the rider authorization form and either collects a new application or shows an earlier one
 * read-only. onCreateView reads the stored AuthDelivery once from the activity-scoped
 * AuthViewModel. When it is null, the form is editable: the bank spinner records its position, the
 * two ID card images call PhotoUtils.selectPhoto, and the submit click validates every field
 * before handing a new AuthDelivery to the host through applyDeliveryAuth. Chosen ID card bitmaps
 * arrive only through the ViewModel's LiveData observers, which display them and keep compressed
 * bytes for submission. The host activity must implement OnFragmentInteractionListener.
 */
package com.brimerel.zdb.backagaindelivery.activity.ui.auth;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.brimerel.zdb.backagaindelivery.R;
import com.brimerel.zdb.backagaindelivery.bean.AuthDelivery;
import com.brimerel.zdb.backagaindelivery.util.PhotoUtils;
import com.brimerel.zdb.backagaindelivery.util.StringUtils;
import com.brimerel.zdb.backagaindelivery.view.MyImageView;

import java.util.ArrayList;
import java.util.List;

public class AuthFragment extends Fragment {

    /**
     * Scoped to the activity, so the host and this fragment read and write the same LiveData
     * values.
     */
    private AuthViewModel authViewModel;

    /**
     * Holds the snapshot read in onCreateView, then is replaced by the new application on each
     * valid submit.
     */
    private AuthDelivery authDelivery;

    private ArrayAdapter<String> khhAdapter;
    /**
     * Position in the bank list; 0 is the placeholder prompt and means no bank chosen. Only the
     * spinner listener in the new-application branch changes it.
     */
    private int selectedKhh=0;
    /**
     * Stays null until the first observer has compressed a bitmap; submit refuses to proceed while
     * either array is null.
     */
    byte[] idcardImgArr1=null;
    byte[] idcardImgArr2=null;

    private OnFragmentInteractionListener mListener;

    public static AuthFragment newInstance(String param1, String param2) {
        AuthFragment fragment = new AuthFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public AuthFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.fragment_auth, container, false);

        //点击后打开侧边抽屉
        LinearLayout openDrawerLayout = root.findViewById(R.id.deliveryAuthBack);
        openDrawerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) mListener.openDrawerFromAuthFragment();
            }
        });

        ImageView backImg = root.findViewById(R.id.deliveryAuthBackImg);


        //提交按钮
        LinearLayout submitLayout = root.findViewById(R.id.ll_deliveryAuth_submit);
        TextView submitTextView = root.findViewById(R.id.submit_textView);


        //审核通过布局，审核不通过布局
        LinearLayout hasAuthLayout = root.findViewById(R.id.ll_hasAuth);
        LinearLayout noAuthLayout = root.findViewById(R.id.ll_noAuth);

        //姓名，身份证号，收款账户，开户行，支付宝
        final EditText deliveryAuth_name = root.findViewById(R.id.deliveryAuth_name);
        final EditText deliveryAuth_idcard = root.findViewById(R.id.deliveryAuth_idcard);
        final EditText deliveryAuth_skzh = root.findViewById(R.id.deliveryAuth_skzh);
        final Spinner spinner = root.findViewById(R.id.deliveryAuth_khh_Spinner);
        final EditText deliveryAuth_zfb = root.findViewById(R.id.deliveryAuth_zfb);

        //身份证正反面
        final MyImageView deliveryAuth_idcard_img1 = root.findViewById(R.id.deliveryAuth_idcard_img1);
        final MyImageView deliveryAuth_idcard_img2 = root.findViewById(R.id.deliveryAuth_idcard_img2);

        //通过ViewModel接收选好的身份证图片，显示并压缩保存
        authViewModel = ViewModelProviders.of(getActivity()).get(AuthViewModel.class);

        // Observed with this view as lifecycle owner, so the observers go with the view.
        authViewModel.getIdcard1BitmapLiveData().observe(getViewLifecycleOwner(), new Observer<Bitmap>() {
            @Override
            public void onChanged(Bitmap bitmap) {
                deliveryAuth_idcard_img1.setImageBitmap(bitmap);
                // A newly started observer is handed the latest value, so after the view is
                // recreated the kept bitmap is shown and compressed again. The second argument is
                // 3*1024 = 3072.
                idcardImgArr1= PhotoUtils.compressAndReturnByteArray(bitmap,3*1024);
            }
        });

        authViewModel.getIdcard2BitmapLiveData().observe(getViewLifecycleOwner(), new Observer<Bitmap>() {
            @Override
            public void onChanged(Bitmap bitmap) {
                deliveryAuth_idcard_img2.setImageBitmap(bitmap);
                // Same as the first image, but for the second ID card image and idcardImgArr2.
                idcardImgArr2= PhotoUtils.compressAndReturnByteArray(bitmap,3*1024);
            }
        });

        //先获取这条状态，看是否已经申请过
        // Read once as a snapshot. Later changes to the LiveData do not switch this screen between
        // the form and the pending view.
        authDelivery=authViewModel.getAuthDeliveryLiveData().getValue();

            // Order matters: a position in this list is stored as KHH and later passed back to
            // setSelection, so reordering or inserting entries changes what stored values mean.
            // Entry 0 is the prompt, not a bank.
            List<String> khhList = new ArrayList<>();
            khhList.add("请选择开户行");
            khhList.add("中国工商银行");
            khhList.add("中国建设银行");
            khhList.add("中国农业银行");
            khhList.add("中国招商银行");
            khhList.add("中国民生银行");

            // Uses the activity as context and custom layouts for the closed and dropdown rows.
            khhAdapter = new ArrayAdapter<>(getActivity(), R.layout.my_simple_spinner_item, khhList);
            khhAdapter.setDropDownViewResource(R.layout.my_simple_list_item_single_choice);

            spinner.setAdapter(khhAdapter);

            //NULL表示还未申请骑手权限，否则等待审核
            if (null == authDelivery) {
                //未曾申请过骑手权限，等待用户填入各种信息，然后申请

                submitLayout.setVisibility(View.VISIBLE);

                // Checks run in order and stop at the first failure with a toast, e.g. name and ID
                // filled but account empty shows only the account prompt. Bank position 0 counts
                // as not chosen, and both images must already be compressed.
                submitLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //需要对各输入框的信息进行检测
                        if (StringUtils.isEmpty(deliveryAuth_name.getText().toString()))
                            Toast.makeText(getContext(), "请输入姓名", Toast.LENGTH_LONG).show();
                        else if (StringUtils.isEmpty(deliveryAuth_idcard.getText().toString()))
                            Toast.makeText(getContext(), "请输入身份证号码", Toast.LENGTH_LONG).show();
                        else if (StringUtils.isEmpty(deliveryAuth_skzh.getText().toString()))
                            Toast.makeText(getContext(), "请输入收款账户", Toast.LENGTH_LONG).show();
                        else if (0 == selectedKhh)
                            Toast.makeText(getContext(), "请选择开户行", Toast.LENGTH_LONG).show();
                        else if (StringUtils.isEmpty(deliveryAuth_zfb.getText().toString()))
                            Toast.makeText(getContext(), "请输入支付宝", Toast.LENGTH_LONG).show();
                        else if (null == idcardImgArr1)
                            Toast.makeText(getContext(), "请上传身份证正面照", Toast.LENGTH_LONG).show();
                        else if (null == idcardImgArr2)
                            Toast.makeText(getContext(), "请上传身份证反面照", Toast.LENGTH_LONG).show();
                        else {

                            // A fresh object is built on every valid click, so each extra click
                            // sends another application to the host.
                            authDelivery = new AuthDelivery();

                            // Field text is read at click time, not when it was typed.
                            authDelivery.setNAME(deliveryAuth_name.getText().toString());

                            authDelivery.setIDCARD(deliveryAuth_idcard.getText().toString());

                            authDelivery.setIdcardImgArr1(idcardImgArr1);

                            authDelivery.setIdcardImgArr2(idcardImgArr2);

                            authDelivery.setSKZH(deliveryAuth_skzh.getText().toString());

                            // Stores the list position, e.g. 2 for 中国建设银行, since 0 is the prompt
                            // and 1 is 中国工商银行.
                            authDelivery.setKHH(selectedKhh);

                            authDelivery.setZFB(deliveryAuth_zfb.getText().toString());

                            //此时还不用考虑这几条数据
                            authDelivery.setAPPLYTIME("");

                            authDelivery.setTGSH(0);

                            authDelivery.setAUTHTIME("");

                            //将authDelivery信息提交申请
                            if (mListener != null)
                                mListener.applyDeliveryAuth(authDelivery);
                        }
                    }
                });

                // Attached only for new applications, so in the pending branch selectedKhh stays
                // 0.
                spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        //用  position的值来记录当前选择的是什么
                        selectedKhh = position;
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });



                // The handlers differ only in passing 1 or 2. The chosen picture returns to this
                // fragment only through the matching LiveData observer above.
                deliveryAuth_idcard_img1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //选择从相册还是拍照，设置图片
                        PhotoUtils.selectPhoto(getActivity(), 1);
                    }
                });

                deliveryAuth_idcard_img2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //选择从相册还是拍照，设置图片
                        PhotoUtils.selectPhoto(getActivity(), 2);
                    }
                });

            } else {
                //提示用户待审核
                submitLayout.setOnClickListener(null);
                // Visible but with no click listener, so it serves only as the pending label.
                submitLayout.setVisibility(View.VISIBLE);
                submitTextView.setText("待审核");

                // Each field is filled from the snapshot and disabled so the pending application
                // cannot be edited.
                deliveryAuth_name.setText(authDelivery.getNAME());
                deliveryAuth_name.setEnabled(false);

                deliveryAuth_idcard.setText(authDelivery.getIDCARD());
                deliveryAuth_idcard.setEnabled(false);

                deliveryAuth_skzh.setText(authDelivery.getSKZH());
                deliveryAuth_skzh.setEnabled(false);

                deliveryAuth_zfb.setText(authDelivery.getZFB());
                deliveryAuth_zfb.setEnabled(false);

                // Restores the bank by the position saved at submit, which relies on khhList
                // keeping the same order.
                spinner.setSelection(authDelivery.getKHH());
                spinner.setEnabled(false);

                // These image views get no click listener in this branch, unlike the
                // new-application branch.
                deliveryAuth_idcard_img1.setTag(authDelivery.getIDCARDIMG1());
                deliveryAuth_idcard_img1.setImage(authDelivery.getIDCARDIMG1(), -1);

                deliveryAuth_idcard_img2.setTag(authDelivery.getIDCARDIMG2());
                deliveryAuth_idcard_img2.setImage(authDelivery.getIDCARDIMG2(), -1);

            }



        return root;
    }

    /**
     * Forwards the uri to the host only while attached; otherwise nothing happens.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host that does not implement the interface fails at once with a
        // RuntimeException.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so handlers that fire after detach skip the host calls through their null
        // checks.
        mListener = null;
    }

    /**
     * Callbacks the host activity provides; every call site in this fragment checks mListener for
     * null first.
     */
    public interface OnFragmentInteractionListener {


        //点击后打开侧边抽屉
        void openDrawerFromAuthFragment();

        void onFragmentInteraction(Uri uri);
        //将authDelivery信息提交申请
        void applyDeliveryAuth(AuthDelivery authDelivery);
    }
}
