/*
 * Receives intents that the WeChat SDK sends to the app, passes each one to a single IWXAPI
 * client, and handles the callbacks the SDK then makes on this activity. Show-message requests
 * forward the message's extra text to MainActivity. Send-message responses close the activity.
 */
package com.braremex.financing.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.braremex.financing.activity.MainActivity;

/**
 * 微信请求与响应回调
 */

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        getApi();
        Intent intent = getIntent();
        api.handleIntent(intent, this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Also called here because handleIntent needs a client; getApi does nothing when onCreate
        // has already built one.
        getApi();
        api.handleIntent(intent, this);
    }

    /**
     * 创建wxapi
     */
    private void getApi() {
        // The null check keeps one client across onCreate and later onNewIntent calls.
        if (api == null) {
            api = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID_PLACEHOLDER", false);
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // 4: 微信发来的展示消息请求
        if (baseReq.getType() == 4 && baseReq instanceof ShowMessageFromWX.Req) {
            ShowMessageFromWX.Req showReq = (ShowMessageFromWX.Req) baseReq;
            WXMediaMessage wxMsg = showReq.message;
            // Empty when the message has no extra text, so MainActivity always gets a non-null
            // string.
            String extInfo = "";
            if (wxMsg.messageExt != null) {
                // Strips all double quotes, e.g. "\"abc\"" becomes "abc".
                extInfo = wxMsg.messageExt.replaceAll("\"", "");
            }
            Log.i("extInfo", extInfo);
            startActivity(MainActivity.getIntent(this, extInfo));
        }
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only send-message responses end the activity; any other response type leaves it open.
        if (baseResp instanceof SendMessageToWX.Resp) {
            finish();
        }
    }
}
