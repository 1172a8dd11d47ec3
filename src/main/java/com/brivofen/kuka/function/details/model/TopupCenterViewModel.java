package com.brivofen.kuka.function.details.model;

import android.net.Uri;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brivofen.kuka.data.bean.DPageBase;
import com.brivofen.kuka.data.bean.ProductListBean;
import com.brivofen.kuka.data.bean.UserInfoBean;
import com.brivofen.kuka.data.bean.VipListBean;
import com.brivofen.kuka.utils.SpUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * The top-up centre's data from the backend. Each call runs off the main thread and answers
 * through the events below; a failed call is logged and answers nothing.
 */
public class TopupCenterViewModel extends ViewModel {
    /** System property that points the app at a backend; this machine's port 8080 by default. */
    public static final String BACKEND = "kuka.backend";

    public final SingleLiveEvent<String> getUserTimeEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<List<ProductListBean>> sc_Event = new SingleLiveEvent<>();
    public final SingleLiveEvent<List<ProductListBean>> sd_Event = new SingleLiveEvent<>();
    public final SingleLiveEvent<List<VipListBean>> zq_Event = new SingleLiveEvent<>();
    public final MutableLiveData<DPageBase<UserInfoBean>> update_userinfor = new MutableLiveData<>();
    public List<ProductListBean> list1 = new ArrayList<>();
    public List<VipListBean> list2 = new ArrayList<>();
    public List<ProductListBean> list3 = new ArrayList<>();

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Gson gson = new Gson();

    /** Posts the time JSON text (the five time figures and their totals). */
    public void getUserTime() {
        request("/user/time", getUserTimeEvent::postValue);
    }

    /** "" loads list1 and fires sc_Event; any other type loads list3 and fires sd_Event. */
    public void getProductList(String type) {
        request("/product/list?type=" + Uri.encode(type), json -> {
            List<ProductListBean> list = gson.fromJson(json, new TypeToken<List<ProductListBean>>() {}.getType());
            if (type.isEmpty()) {
                list1 = list;
                sc_Event.postValue(list);
            } else {
                list3 = list;
                sd_Event.postValue(list);
            }
        });
    }

    public void getVipList() {
        request("/vip/list", json -> {
            list2 = gson.fromJson(json, new TypeToken<List<VipListBean>>() {}.getType());
            zq_Event.postValue(list2);
        });
    }

    /** Fetches the profile, saves it under "userInfo" and posts it to update_userinfor. */
    public void userInfo() {
        request("/user/info", json -> {
            DPageBase<UserInfoBean> user = gson.fromJson(json, new TypeToken<DPageBase<UserInfoBean>>() {}.getType());
            SpUtil.saveObject("userInfo", user);
            update_userinfor.postValue(user);
        });
    }

    private void request(String path, Consumer<String> onResponse) {
        executor.execute(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty(BACKEND, "http://127.0.0.1:8080") + path).openConnection();
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                try (InputStream in = connection.getInputStream()) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        body.write(buffer, 0, n);
                    }
                } finally {
                    connection.disconnect();
                }
                onResponse.accept(body.toString(StandardCharsets.UTF_8.name()));
            } catch (IOException e) {
                Log.e("TopupCenterViewModel", path, e);
            }
        });
    }

    @Override
    protected void onCleared() {
        executor.shutdownNow();
    }
}
