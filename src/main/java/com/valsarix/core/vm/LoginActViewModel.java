/*
 * Forwards login screen actions to LoginActRepository and exposes its LiveData for the code
 * countdown text, the logged-in user and the logout status. Phone numbers are checked locally with
 * a regular expression.
 */
package com.valsarix.core.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valsarix.base.BaseViewModel;
import com.valsarix.core.data.LoginActRepository;
import com.valsarix.net_work.bean.LoginUser;

import java.util.Map;
import java.util.regex.Pattern;

public class LoginActViewModel extends BaseViewModel<LoginActRepository> {
    public LoginActViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<String> getCountdownText() {
        return mRepository.getCountdownText();
    }

    public void sendCode(String mobile) {
        mRepository.sendCode(mobile);
    }

    public MutableLiveData<LoginUser> getLoginUser() {
        return mRepository.getLoginUser();
    }

    public boolean isMobile(String str) {
        // Accepts exactly 11 digits that start with 1 followed by 3 to 9. For example, 13812345678
        // passes, 12812345678 fails on the second digit and 1381234567 fails on length. A null str
        // throws.
        String telRegex = "^1([3456789])\\d{9}$";
        return Pattern.compile(telRegex).matcher(str).matches();
    }

    public void login(Map<String, Object> params) {
        mRepository.login(params);
    }

    public void logout() {
        mRepository.logout();
    }

    public MutableLiveData<Boolean> getLogoutStatus() {
        return mRepository.getLogoutStatus();
    }
}
