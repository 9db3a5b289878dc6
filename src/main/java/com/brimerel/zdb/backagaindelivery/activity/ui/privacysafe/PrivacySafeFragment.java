/*
 * A settings fragment that sends two of its three row clicks to the hosting activity through
 * OnFragmentInteractionListener and opens the privacy policy page itself. The host is bound in
 * onAttach and dropped in onDetach, so each click handler checks for null before calling it. A
 * host that does not implement the interface fails at attach time.
 */
package com.brimerel.zdb.backagaindelivery.activity.ui.privacysafe;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.brimerel.zdb.backagaindelivery.R;

/**
 * 隐私与安全：返回键打开抽屉，修改密码一栏进入修改密码页，隐私政策一栏用浏览器打开隐私政策
 */
public class PrivacySafeFragment extends Fragment {

    /**
     * The hosting activity, set only while the fragment is attached. It is null before onAttach
     * and after onDetach.
     */
    private OnFragmentInteractionListener mListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_privacysafe, container, false);
        //打开抽屉
        root.findViewById(R.id.privacysafeBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) mListener.openDrawerFromPrivacySafeFragment();
            }
        });
        //修改密码
        root.findViewById(R.id.ll_updatepsw).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) mListener.goUpdatePswFragment();
            }
        });
        //隐私政策
        root.findViewById(R.id.ll_privacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Handled in the fragment, not the host: the system resolves an ACTION_VIEW intent
                // on an https URI to an app that can open it, such as a browser.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app.example/privacy1.html")));
            }
        });
        return root;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            // Failing here makes a host without the interface show up at attach time, rather than
            // as clicks that silently do nothing.
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    public interface OnFragmentInteractionListener {
        void openDrawerFromPrivacySafeFragment();

        void goUpdatePswFragment();
    }
}
