/*
 * Builds the feedback form: a back button, a message field, a contact field, an image slot and a
 * submit button, whose actions all go to the host activity through OnFragmentInteractionListener.
 * The picked image does not come back through a callback. It arrives as a Bitmap in the
 * activity-scoped FeedBackViewModel, where the observer shows it and keeps a compressed copy in
 * imgArr. On submit the message is checked, both texts go through BackAgainUtils.stringFilter, and
 * addFeedBack receives them together with imgArr.
 */
package com.brimerel.zdb.backagaindelivery.activity.ui.feedback;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.brimerel.zdb.backagaindelivery.R;
import com.brimerel.zdb.backagaindelivery.util.BackAgainUtils;
import com.brimerel.zdb.backagaindelivery.util.PhotoUtils;

public class FeedBackFragment extends Fragment {
    private LinearLayout feedbackSubmit;
    private FeedBackViewModel feedbackViewModel;
    private EditText feedback_message;//反馈信息
    private EditText feedback_phone;//反馈联系方式
    private ImageView feedbackimg;//图片
    /**
     * Compressed bytes of the most recently observed bitmap. It stays null until an image arrives,
     * so addFeedBack gets null when nothing was picked, and each new bitmap overwrites it.
     */
    byte[] imgArr=null;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private OnFragmentInteractionListener mListener;

    public FeedBackFragment() {
        // Required empty public constructor
    }

    /**
     * Packs both strings into the argument bundle so they survive re-creation of the fragment;
     * onCreate reads them back into mParam1 and mParam2.
     */
    public static FeedBackFragment newInstance(String param1, String param2) {
        FeedBackFragment fragment = new FeedBackFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_feedback, container, false);
        LinearLayout feedbackBack = view.findViewById(R.id.feedbackBack);
        feedbackBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener!=null) mListener.openDrawerFromFeedBackFragment();
            }
        });

        feedback_message = view.findViewById(R.id.feedback_message);
        feedback_phone = view.findViewById(R.id.feedback_phone);

        // Scoped to the activity rather than the fragment, so a bitmap set on the same activity's
        // FeedBackViewModel reaches the observer below.
        feedbackViewModel = ViewModelProviders.of(getActivity()).get(FeedBackViewModel.class);
        feedbackimg = view.findViewById(R.id.feedbackimg);

        feedbackimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the image only asks the host to pick a photo; the result comes back
                // through imgBitmapLiveData, not as a return value.
                if (mListener!=null) mListener.selectPhoto();
            }
        });

        // The observer is bound to the view's lifecycle, so it goes with the view.
        feedbackViewModel.getImgBitmapLiveData().observe(getViewLifecycleOwner(), new Observer<Bitmap>() {
            @Override
            public void onChanged(Bitmap bitmap) {
                feedbackimg.setImageBitmap(bitmap);
                //压缩图片到512k以下
                imgArr=PhotoUtils.compressAndReturnByteArray(bitmap,512);
            }
        });

        feedbackSubmit = view.findViewById(R.id.feedbackSubmit);
        feedbackSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String feedback_messageStr=feedback_message.getText().toString();
                String feedback_phoneStr=feedback_phone.getText().toString();
                // The emptiness test runs on the filtered text, so input the filter reduces to an
                // empty string is rejected here, while the length test below counts the raw text.
                if (feedback_messageStr==null || "".equals(BackAgainUtils.stringFilter(feedback_messageStr))) {
                    Toast.makeText(getActivity(),"请输入反馈信息!",Toast.LENGTH_LONG).show();
                }else if (feedback_messageStr.length()<8) {
                    Toast.makeText(getActivity(),"至少输入8个字!",Toast.LENGTH_LONG).show();
                }else {
                    // With no host attached, submitting does nothing, and only the validation
                    // toasts above ever show.
                    if (mListener!=null) {
                        //过滤字符串

                        feedback_messageStr=BackAgainUtils.stringFilter(feedback_messageStr);
                        if (feedback_phoneStr!=null)
                        feedback_phoneStr=BackAgainUtils.stringFilter(feedback_phoneStr);
                        mListener.addFeedBack(feedback_messageStr,feedback_phoneStr,imgArr);
                    }
                }

            }
        });


        return view;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement the listener; attaching to any other context fails at
        // once with a RuntimeException rather than later on a click.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the host reference makes every click handler above skip its call after detach.
        mListener = null;
    }


    /**
     * Contract the host implements: the click paths call selectPhoto,
     * openDrawerFromFeedBackFragment and addFeedBack, the last with the filtered texts and the
     * compressed image bytes or null.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
        void selectPhoto();
        void openDrawerFromFeedBackFragment();
        void addFeedBack(String feedback_messageStr,String feedback_phoneStr,byte[] feedbackimg);
    }
}
