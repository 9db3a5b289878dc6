/*
 * Shows a splash screen, then one second after creation opens LoginActivity and finishes itself.
 * First it makes sure AppConfig.webgateList holds at least a default gateway entry. getServerNode
 * picks one gateway at random and passes it to BackAgainApi. Its callback copies the returned
 * node's host, port and domain into the shared AppConfig fields, then opens the login screen the
 * same way.
 */
package com.brimerel.zdb.backagaindelivery.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.brimerel.zdb.backagaindelivery.AppConfig;
import com.brimerel.zdb.backagaindelivery.R;
import com.brimerel.zdb.backagaindelivery.api.BackAgainApi;
import com.brimerel.zdb.backagaindelivery.api.HttpUrlCallBack;
import com.brimerel.zdb.backagaindelivery.bean.ZKNode;
import com.brimerel.zdb.backagaindelivery.util.BackAgainUtils;

import java.util.ArrayList;
import java.util.Random;

public class WelcomeActivity extends AppCompatActivity {

    private ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        BackAgainUtils.setWindowStatusBarColor(this, R.color.white);
        setContentView(R.layout.activity_welcome);

        // Filled only when null, so a list set earlier in the process is kept as it is.
        if (AppConfig.webgateList == null) {
            AppConfig.webgateList = new ArrayList<>();
            AppConfig.webgateList.add("https://s6.webgate.example/WebGate/getServerNode.json");
        }
        findView();
        init();
    }

    public void findView() {
        imageView = findViewById(R.id.welcomeImg);
    }

    public void init() {
        // Posting on the view runs the task on the main thread after 1000 ms, and finish
        // afterwards closes the splash so it is not returned to.
        imageView.postDelayed(new Runnable() {
            @Override
            public void run() {
                //启动页已被返回键关闭时不再打开登录页
                if (isFinishing()) return;
                Intent intent = new Intent(WelcomeActivity.this, LoginActivity.class);
                startActivity(intent);
                finish();
            }
        }, 1000);
    }

    public void getServerNode() {
        Random r = new Random();
        // The list must not be empty, since nextInt needs a positive bound; with three entries the
        // index is 0, 1 or 2.
        int ranIndex = r.nextInt(AppConfig.webgateList.size());
        BackAgainApi.getServerNode(this, AppConfig.webgateList.get(ranIndex), getServerBackString);
    }


    HttpUrlCallBack.CallBackString getServerBackString = new HttpUrlCallBack.CallBackString() {
        @Override
        public void onResponse(String response) {

            ZKNode zkNode = JSON.parseObject(response, ZKNode.class);
            System.out.println("zkNode: " + zkNode);
            if (zkNode != null) {
                AppConfig.ServerIp = zkNode.getHost();
                AppConfig.ServerPort = Integer.valueOf(zkNode.getPort());
                // A domain D gives serverAddress D/BackAgain/ and an ApiUrl template
                // D/BackAgain/%s, to be formatted with a path.
                AppConfig.serverAddress = zkNode.getDomain() + "/BackAgain/";
                AppConfig.ApiUrl = zkNode.getDomain() + "/BackAgain/%s";
            }
            // This runs even when parsing gave null, so the login screen opens with whatever
            // AppConfig already held.
            Intent intent = new Intent(WelcomeActivity.this, LoginActivity.class);
            startActivity(intent);
            finish();
        }

        @Override
        public void onFailure(int code, String msg) {

        }
    };

    public void quicklogin() {

    }

}
