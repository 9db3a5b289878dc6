/*
 * Robolectric tests for the pages reached from the drawer after login: the profile view, password
 * change with a verification code, the privacy link and feedback. Small helpers read a TextView's
 * text, tap a view and return the latest toast, or open the password-change page for a logged-in
 * rider. Each test logs in through Rider, switches pages with nav and fills fields with type. It
 * then checks either the toast that the local rules show at once or, after Host.await, what the
 * stub servers recorded.
 */
package com.brimerel.zdb.backagaindelivery;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.brimerel.zdb.backagaindelivery.activity.LoginActivity;
import com.brimerel.zdb.backagaindelivery.activity.MainActivity;
import com.brimerel.zdb.backagaindelivery.activity.ui.feedback.FeedBackViewModel;
import androidx.drawerlayout.widget.DrawerLayout;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import host.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends Rider {
    static String text(Activity a, int id) {
        // Throws ClassCastException if the view with this id is not a TextView.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String tap(Activity a, int id) {
        a.findViewById(id).performClick();
        // String.valueOf turns a missing toast into the text "null", so comparisons with it never
        // throw.
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /**
     * Logs in, opens the privacy-and-safety page from the drawer, then the password-change page.
     * Idle(0) runs the posted work so the page is showing before fields are typed.
     */
    static MainActivity updatePsw(String phone, String pw) {
        MainActivity main = Rider.login(phone, pw);
        nav(main, R.id.nav_privacysafe);
        main.findViewById(R.id.ll_updatepsw).performClick();
        Host.idle(0);
        return main;
    }

    @Test
    public void profileShowsCachedRiderPhoneMaskedAndTiers() {
        MainActivity main = Rider.login("13800000001", "123456");
        nav(main, R.id.nav_info);
        assertEquals("张伟", text(main, R.id.info_name));
        // The phone keeps its first three and last four digits: 13800000001 shows as 138****0001.
        assertEquals("138****0001", text(main, R.id.info_phone));
        assertTrue(((RadioButton) main.findViewById(R.id.info_sex_man)).isChecked());
        assertEquals("区域", text(main, R.id.info_type));
        assertEquals("5元", text(main, R.id.info_unitprice));
        // The info_mandan and info_jl views come in three pairs joined by spaces. The third pair
        // is unset and shows "--" in both views.
        assertEquals("20 10 40 30 -- --", text(main, R.id.info_mandan1) + " " + text(main, R.id.info_jl1) + " "
                + text(main, R.id.info_mandan2) + " " + text(main, R.id.info_jl2) + " "
                + text(main, R.id.info_mandan3) + " " + text(main, R.id.info_jl3));
        // The two info_timeout and info_fine pairs follow the same joining.
        assertEquals("45 2 60 5", text(main, R.id.info_timeout1) + " " + text(main, R.id.info_fine1) + " "
                + text(main, R.id.info_timeout2) + " " + text(main, R.id.info_fine2));
    }

    @Test
    public void passwordChangedWithCodeOnServerThenLoggedOut() {
        MainActivity main = updatePsw("13800000002", "654321");
        type(main, R.id.updatepswOldPsw, "654321");
        type(main, R.id.updatepswNewPsw, "Newpass88");
        type(main, R.id.updatepswConfirmPsw, "Newpass88");
        // Two taps before the first tick: one countdown, a tick a second.
        assertTrue(Rider.countdownAfterTwoTaps(main, R.id.updatepswGainYzm) >= 99);
        // The stub servers record the last code sent to each phone. The test waits for it and
        // types it back.
        Host.await(() -> stubs.StubServers.lastCode("13800000002") != null);
        type(main, R.id.updatepswYzm, stubs.StubServers.lastCode("13800000002"));
        tap(main, R.id.updatepswSubmit);
        // Host.await returns the activity on top once LoginActivity is there: a successful change
        // ends the session.
        Activity login = Host.await(() -> Host.top() instanceof LoginActivity);
        assertTrue(login instanceof LoginActivity);
        // Rider 2's record on the stub now holds the new password.
        assertEquals("Newpass88", stubs.StubServers.state().rider(2).getString("PASSWORD"));
    }

    @Test
    public void passwordRulesRefuseBeforeSendingAndServerRefusesWrongOldPassword() {
        MainActivity main = updatePsw("13800000002", "654321");
        // On each submit the rules are checked in order, and the first field that is missing or
        // wrong shows its toast without any request.
        assertEquals("请输入旧密码!", tap(main, R.id.updatepswSubmit));
        type(main, R.id.updatepswOldPsw, "000000");
        assertEquals("请输入新密码!", tap(main, R.id.updatepswSubmit));
        type(main, R.id.updatepswNewPsw, "Newpass88");
        assertEquals("请输入确认密码!", tap(main, R.id.updatepswSubmit));
        type(main, R.id.updatepswConfirmPsw, "Newpass89");
        assertEquals("两次输入密码不一致!", tap(main, R.id.updatepswSubmit));
        // Abc1234 has seven characters and fails on length. The other three have eight or more but
        // lack upper case, lower case or a digit, so they fail the mix rule.
        for (String weak : new String[]{"Abc1234", "newpass88", "NEWPASS88", "Newpassxx"}) {
            type(main, R.id.updatepswNewPsw, weak);
            type(main, R.id.updatepswConfirmPsw, weak);
            assertEquals(weak.length() < 8 ? "密码长度必须大于等于8位!" : "密码必须包含大写小写字母和数字", tap(main, R.id.updatepswSubmit));
        }
        type(main, R.id.updatepswNewPsw, "Newpass88");
        type(main, R.id.updatepswConfirmPsw, "Newpass88");
        // Every local rule passes now, but the code field is still empty.
        assertEquals("请输入验证码!", tap(main, R.id.updatepswSubmit));
        main.findViewById(R.id.updatepswGainYzm).performClick();
        Host.await(() -> stubs.StubServers.lastCode("13800000002") != null);
        type(main, R.id.updatepswYzm, stubs.StubServers.lastCode("13800000002"));
        // With a valid code but the wrong old password 000000, the server refuses. The stored
        // password is unchanged and MainActivity stays on top.
        tap(main, R.id.updatepswSubmit);
        Host.await(() -> "原密码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("原密码错误", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertEquals("654321", stubs.StubServers.state().rider(2).getString("PASSWORD"));
        assertTrue(Host.top() == main);
        main.findViewById(R.id.updatepswBack).performClick();
        Host.idle(0);
        // A one-element array lets the anonymous listener record the latest drawer state.
        int[] drawer = {-1};
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerStateChanged(int state) {
                drawer[0] = state;
            }
        });
        main.findViewById(R.id.ll_privacy).performClick();
        Host.idle(0);
        // Host.outside collects the intents sent out of the app. The last one is the privacy page,
        // opened as ACTION_VIEW.
        Intent privacy = Host.outside.get(Host.outside.size() - 1);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https://www.app.example/privacy1.html", privacy.getDataString());
        main.findViewById(R.id.privacysafeBack).performClick();
        //抽屉开始滑出（Robolectric不绘制，动画停在这一步）
        assertEquals(DrawerLayout.STATE_SETTLING, drawer[0]);
    }

    @Test
    public void feedbackRefusesEmptyAndShortThenSendsMessagePhoneAndPicture() {
        MainActivity main = Rider.login("13800000001", "123456");
        nav(main, R.id.nav_feedback);
        // An empty message is refused first, and a three-character message then fails the minimum
        // of eight.
        assertEquals("请输入反馈信息!", tap(main, R.id.feedbackSubmit));
        type(main, R.id.feedback_message, "太慢了");
        assertEquals("至少输入8个字!", tap(main, R.id.feedbackSubmit));
        // AuthTest.pick supplies a picture for the feedback image view.
        AuthTest.pick(main, R.id.feedbackimg, "9");
        type(main, R.id.feedback_message, "取餐点的指引不够清楚");
        type(main, R.id.feedback_phone, "13800000001");
        tap(main, R.id.feedbackSubmit);
        Host.await(() -> !stubs.StubServers.state().feedbacks().isEmpty()
                && "反馈提交成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        JSONObject f = stubs.StubServers.state().feedbacks().get(0);
        assertEquals("取餐点的指引不够清楚", f.getString("MESSAGE"));
        assertEquals("13800000001", f.getString("PHONE"));
        // The stub saved the first feedback's picture under this path.
        assertEquals("upload/feedback/1.jpg", f.getString("IMG"));
        assertEquals("反馈提交成功", String.valueOf(ShadowToast.getTextOfLatestToast()));
        nav(main, R.id.nav_home);
        // ViewModelProviders.of(main) returns the activity-scoped model the page used. Leaving the
        // page must have removed the observers of its image LiveData.
        assertFalse(ViewModelProviders.of(main).get(FeedBackViewModel.class).getImgBitmapLiveData().hasObservers());
    }
}
