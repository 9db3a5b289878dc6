/*
 * Shows the cached courier's profile in a form: name, sex, masked phone, courier type, unit price,
 * three DAYMD/DAYMDJL pairs and two timeout/fine pairs. The courier record is read from
 * CacheManager under the same key HomeFragment uses, and when it is missing the fields keep their
 * layout defaults. The host activity must implement OnFragmentInteractionListener, which receives
 * drawer-open clicks and onButtonPressed URIs and is released again on detach.
 */
package com.brimerel.zdb.backagaindelivery.activity.ui.info;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.brimerel.zdb.backagaindelivery.R;
import com.brimerel.zdb.backagaindelivery.bean.DeliveryMan;
import com.brimerel.zdb.backagaindelivery.cache.CacheManager;

public class InfoFragment extends Fragment {

    private InfoViewModel infoViewModel;
    private DeliveryMan deliveryMan;

    public InfoFragment(){

    }
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Activity-scoped, so it is the same instance any other fragment of this activity gets.
        infoViewModel =
                ViewModelProviders.of(getActivity()).get(InfoViewModel.class);
        View root = inflater.inflate(R.layout.fragment_info, container, false);
        deliveryMan = (DeliveryMan) CacheManager.readObject(getActivity(),
                "com.brimerel.zdb.backagaindelivery.current.delivery");
        LinearLayout info_Back = root.findViewById(R.id.info_Back);
        info_Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.openDrawerFromInfoFragment();
                }
            }
        });

        //渲染数据
        EditText info_name = root.findViewById(R.id.info_name);
        RadioButton info_sex_man = root.findViewById(R.id.info_sex_man);
        RadioButton info_sex_woman = root.findViewById(R.id.info_sex_woman);
        EditText info_phone = root.findViewById(R.id.info_phone);
        EditText info_type = root.findViewById(R.id.info_type);
        EditText info_unitprice = root.findViewById(R.id.info_unitprice);
        EditText info_mandan1 = root.findViewById(R.id.info_mandan1);
        EditText info_jl1 = root.findViewById(R.id.info_jl1);
        EditText info_mandan2 = root.findViewById(R.id.info_mandan2);
        EditText info_jl2 = root.findViewById(R.id.info_jl2);
        EditText info_mandan3 = root.findViewById(R.id.info_mandan3);
        EditText info_jl3 = root.findViewById(R.id.info_jl3);
        EditText info_timeout1 = root.findViewById(R.id.info_timeout1);
        EditText info_fine1 = root.findViewById(R.id.info_fine1);
        EditText info_timeout2 = root.findViewById(R.id.info_timeout2);
        EditText info_fine2 = root.findViewById(R.id.info_fine2);
        if(deliveryMan!=null){
            info_name.setText(deliveryMan.getNAME());
            // SEX 1 selects the man button and any other value selects the woman button; both
            // buttons are set explicitly so only one is checked.
            if(deliveryMan.getSEX()==1){
                info_sex_man.setChecked(true);
                info_sex_woman.setChecked(false);
            }else{
                info_sex_man.setChecked(false);
                info_sex_woman.setChecked(true);
            }
            // Keeps the first three and the last four of eleven characters, e.g. abcdefghijk
            // becomes abc****hijk; substring assumes PHONE is non-null and at least 11 characters
            // long.
            String phone = deliveryMan.getPHONE().substring(0,3)+"****"+deliveryMan.getPHONE().substring(7,11);
            info_phone.setText(phone);
            /*1区域2店铺*/
            if(deliveryMan.getTYPE()==1){
                info_type.setText("区域");
            }else if(deliveryMan.getTYPE()==2){
                info_type.setText("店铺");
            }
            // Appends the yuan unit, e.g. a price of 5 shows as 5元.
            info_unitprice.setText(deliveryMan.getUNITPRICE()+"元");

            // A pair is shown only when both values are positive; if either is zero or negative,
            // both fields show "--", e.g. DAYMD1 10 with DAYMDJL1 0 shows "--" twice. The same
            // rule repeats for the other two pairs and for both timeout pairs.
            if(deliveryMan.getDAYMD1()>0&&deliveryMan.getDAYMDJL1()>0){
                info_mandan1.setText(deliveryMan.getDAYMD1()+"");
                info_jl1.setText(deliveryMan.getDAYMDJL1()+"");
            }else{
                info_mandan1.setText("--");
                info_jl1.setText("--");
            }

            if(deliveryMan.getDAYMD2()>0&&deliveryMan.getDAYMDJL2()>0){
                info_mandan2.setText(deliveryMan.getDAYMD2()+"");
                info_jl2.setText(deliveryMan.getDAYMDJL2()+"");
            }else{
                info_mandan2.setText("--");
                info_jl2.setText("--");
            }
            if(deliveryMan.getDAYMD3()>0&&deliveryMan.getDAYMDJL3()>0){
                info_mandan3.setText(deliveryMan.getDAYMD3()+"");
                info_jl3.setText(deliveryMan.getDAYMDJL3()+"");
            }else{
                info_mandan3.setText("--");
                info_jl3.setText("--");
            }
            if(deliveryMan.getTIMEOUT1()>0&&deliveryMan.getTIMEOUTFINE1()>0){
                info_timeout1.setText(deliveryMan.getTIMEOUT1()+"");
                info_fine1.setText(deliveryMan.getTIMEOUTFINE1()+"");
            }else{
                info_timeout1.setText("--");
                info_fine1.setText("--");
            }
            if(deliveryMan.getTIMEOUT2()>0&&deliveryMan.getTIMEOUTFINE2()>0){
                info_timeout2.setText(deliveryMan.getTIMEOUT2()+"");
                info_fine2.setText(deliveryMan.getTIMEOUTFINE2()+"");
            }else{
                info_timeout2.setText("--");
                info_fine2.setText("--");
            }

        }

        return root;
    }

    /**
     * Forwards the URI to the host while attached and does nothing after onDetach.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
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
        // Cleared so that click handlers firing after detach do not call into the old activity.
        mListener = null;
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
        void openDrawerFromInfoFragment();
    }
    private InfoFragment.OnFragmentInteractionListener mListener;
}
