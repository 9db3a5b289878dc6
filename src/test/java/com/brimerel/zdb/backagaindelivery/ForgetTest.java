/*
 * Tests password recovery for rider 1. The forget screen sends a code to a registered phone and
 * logs in with it, which opens the new-password screen with the session online. That screen checks
 * the new password and a fresh code, then logs the rider out back to the login screen. codeLogin
 * chains these steps as the setup shared by two tests, and submit fills that screen's three
 * fields.
 */
package com.brimerel.zdb.backagaindelivery;

import android.app.Activity;

import com.brimerel.zdb.backagaindelivery.activity.ForgetActivity;
import com.brimerel.zdb.backagaindelivery.activity.LoginActivity;
import com.brimerel.zdb.backagaindelivery.activity.MainActivity;
import com.brimerel.zdb.backagaindelivery.activity.UpdatePsw2Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import host.Host;

import static com.brimerel.zdb.backagaindelivery.LoginTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ForgetTest extends Rider {
    static final String PHONE = "13800000001";

    static ForgetActivity openForget() {
        Rider.openLogin().findViewById(R.id.login_forget).performClick();
        // The cast fails the test if the tap did not leave the forget screen on top.
        return (ForgetActivity) Host.idle(0);
    }

    /** The code "sent by SMS" for the forget screen, then the code login: the new-password screen, session logged in. */
    static UpdatePsw2Activity codeLogin() {
        ForgetActivity forget = openForget();
        type(forget, R.id.forgetpswOldPsw, PHONE);
        forget.findViewById(R.id.forgetpswGainYzm).performClick();
        toast("验证码已发送");
        // The code just sent is read from the stub server for this phone.
        type(forget, R.id.forgetpswYzm, stubs.StubServers.lastCode(PHONE));
        forget.findViewById(R.id.forgetpswSubmit).performClick();
        // Waits for both the new screen and the server marking the rider online.
        Host.await(() -> Host.top() instanceof UpdatePsw2Activity && !stubs.StubServers.state().online().isEmpty());
        // A successful code login closes the forget screen.
        assertTrue(forget.isFinishing());
        return (UpdatePsw2Activity) Host.top();
    }

    /** Types the new password twice and the code, and submits. */
    static void submit(Activity a, String psw, String confirm, String code) {
        type(a, R.id.updatepswNewPsw, psw);
        type(a, R.id.updatepswConfirmPsw, confirm);
        type(a, R.id.updatepswYzm, code);
        a.findViewById(R.id.updatepswSubmit).performClick();
    }

    @Test
    public void codeLoginSetsANewPasswordAndLogsOut() {
        UpdatePsw2Activity update = codeLogin();
        // Two taps before the first tick: one countdown, a tick a second.
        assertTrue(Rider.countdownAfterTwoTaps(update, R.id.updatepswGainYzm) >= 99);
        Host.await(() -> stubs.StubServers.lastCode(PHONE) != null);
        submit(update, "Abcd1234", "Abcd1234", stubs.StubServers.lastCode(PHONE));
        // A saved password returns to the login screen, closes the update screen and takes the
        // rider offline on the server.
        Host.await(() -> Host.top() instanceof LoginActivity);
        LoginActivity login = (LoginActivity) Host.top();
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(update.isFinishing());
        Host.await(() -> stubs.StubServers.state().online().isEmpty());
        assertTrue(stubs.StubServers.state().online().isEmpty());

        // The old password is refused after the change; the new one logs in.
        Rider.type(login, PHONE, "123456");
        login.findViewById(R.id.login_btn).performClick();
        toast("密码错误");
        Rider.type(login, PHONE, "Abcd1234");
        login.findViewById(R.id.login_btn).performClick();
        Host.await(() -> Host.top() instanceof MainActivity && !stubs.StubServers.state().online().isEmpty());
        // Only rider 1 is online afterwards.
        assertEquals(java.util.List.of(1), stubs.StubServers.state().online());
    }

    @Test
    public void forgetRefusesUnknownPhoneAndWrongCodeAndGoesBack() {
        ForgetActivity forget = openForget();
        type(forget, R.id.forgetpswOldPsw, "13900000009");
        forget.findViewById(R.id.forgetpswGainYzm).performClick();
        toast("该手机号未注册");
        // An unregistered phone leaves the button enabled for another try.
        assertTrue(forget.findViewById(R.id.forgetpswGainYzm).isEnabled());

        // The servers out of reach: the failure shows and the button can be tapped again.
        stubs.StubServers.stop();
        type(forget, R.id.forgetpswOldPsw, PHONE);
        forget.findViewById(R.id.forgetpswGainYzm).performClick();
        toast("获取验证码失败");
        assertTrue(forget.findViewById(R.id.forgetpswGainYzm).isEnabled());
        stubs.StubServers.start();

        type(forget, R.id.forgetpswOldPsw, PHONE);
        forget.findViewById(R.id.forgetpswGainYzm).performClick();
        toast("验证码已发送");
        // Once a code is sent the button stays disabled.
        assertFalse(forget.findViewById(R.id.forgetpswGainYzm).isEnabled());
        String code = stubs.StubServers.lastCode(PHONE);
        // "1111" if the issued code is "0000", else "0000": always a wrong code.
        type(forget, R.id.forgetpswYzm, code.equals("0000") ? "1111" : "0000");
        forget.findViewById(R.id.forgetpswSubmit).performClick();
        toast("验证码错误");
        assertFalse(forget.isFinishing());
        // A wrong code creates no session and keeps the screen open.
        assertTrue(Host.session == null);

        forget.findViewById(R.id.forgetpswBack).performClick();
        assertTrue(forget.isFinishing());
    }

    @Test
    public void newPasswordChecksGiveTheirMessages() {
        UpdatePsw2Activity update = codeLogin();
        // The checks run in order, each message showing only when every earlier check passes:
        // empty new password, empty confirmation, mismatch, length, character mix, empty code.
        submit(update, "", "", "");
        assertEquals("请输入新密码!", ShadowToast.getTextOfLatestToast());
        submit(update, "Abcd1234", "", "");
        assertEquals("请输入确认密码!", ShadowToast.getTextOfLatestToast());
        submit(update, "Abcd1234", "Abcd1235", "");
        assertEquals("两次输入密码不一致!", ShadowToast.getTextOfLatestToast());
        // "Abc1234" has 7 characters, one short of the 8 required.
        submit(update, "Abc1234", "Abc1234", "");
        assertEquals("密码长度必须大于等于8位!", ShadowToast.getTextOfLatestToast());
        // "abcd1234" has no upper-case letter.
        submit(update, "abcd1234", "abcd1234", "");
        assertEquals("密码必须包含大写小写字母和数字", ShadowToast.getTextOfLatestToast());
        submit(update, "Abcd1234", "Abcd1234", "");
        assertEquals("请输入验证码!", ShadowToast.getTextOfLatestToast());
        update.findViewById(R.id.updatepswGainYzm).performClick();
        Host.await(() -> stubs.StubServers.lastCode(PHONE) != null);
        String code = stubs.StubServers.lastCode(PHONE);
        // A well-formed password with a wrong code is refused and the screen stays open.
        submit(update, "Abcd1234", "Abcd1234", code.equals("0000") ? "1111" : "0000");
        toast("验证码错误");
        assertFalse(update.isFinishing());
    }
}
