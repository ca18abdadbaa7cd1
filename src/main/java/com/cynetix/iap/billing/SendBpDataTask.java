/*
 * Checks which network is connected and reaches the billing server by the matching route: a Wi-Fi
 * connection or a proxy connection over mobile data. The chosen mode is stored in
 * owner.wifiEnabled and passed to IapRequestFactory.setWifiMode before connecting. On the proxy
 * route the owner processes the connection response, and on success the payload is wrapped by
 * buildProxyData and flagged ready. On the Wi-Fi route the payload goes straight to sendData. The
 * returned bytes are null when no network is up, when the connection response is null or when
 * processing fails.
 */
package com.cynetix.iap.billing;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.cynetix.iap.common.ErrorCode;
import com.cynetix.iap.common.ErrorMessages;
import com.cynetix.iap.common.Log;

import java.util.concurrent.Callable;

class SendBpDataTask implements Callable {

    final IapBase owner;
    private byte[] payload = null;
    private int sequence = 0;

    public SendBpDataTask(IapBase iapbase, byte[] payload, int sequence) {
        owner = iapbase;
        this.payload = payload;
        this.sequence = sequence;
    }

    public byte[] sendBpData() {
        byte[] data = null;

        // Wifi Network Check!!...
        ConnectivityManager cm = (ConnectivityManager) owner.context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo phoneNetworkInfo = null;
        phoneNetworkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        NetworkInfo wifiNetworkInfo = null;
        wifiNetworkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        // Wi-Fi is checked first, so when both networks are connected the Wi-Fi route is used.
        if (wifiNetworkInfo != null && wifiNetworkInfo.isConnected()) {
            owner.wifiEnabled = true;
        } else if (phoneNetworkInfo != null && phoneNetworkInfo.isConnected()) {
            owner.wifiEnabled = false;
        } else {
            // 에러처리
            owner.subErrorCode = -1;
            owner.sendResult(2000, ErrorMessages.getMessage(ErrorCode.ERROR_INTERNET_ACCESS_STRING));
            return data;
        }

        Log.debug("IAPBase", "CallSendBPData Start!!  WifiEnable = " + owner.wifiEnabled);
        Response getR_res = null;

        if (owner.wifiEnabled) {
            IapRequestFactory.setWifiMode(true);

            // The Wi-Fi route passes the sequence, the owner's app, device, carrier and model
            // identifiers and the context. The proxy route uses another port and omits the
            // context.
            getR_res = IapRequestFactory.connectWifi(new Endpoint("iap.tstore.co.kr",
                            7510),
                    sequence, owner.appId, owner.deviceId, owner.carrierId, owner.modelName, null, null, null, true, owner.context);
        } else {
            IapRequestFactory.setWifiMode(false);

            getR_res = IapRequestFactory.connectProxy(new Endpoint("iap.tstore.co.kr",
                    7610),
                    sequence,
                    owner.appId, owner.deviceId, owner.carrierId, owner.modelName);
        }

        if (getR_res != null) {
            if (!owner.wifiEnabled) {
                // Only the proxy route processes the connection response. Codes -11, -12 and -13
                // are cleared and reported as 2008, and null data is returned. Other codes send
                // 2000.
                if (!owner.processRequest(getR_res)) {
                    // 서버API 작업 중에 발생한 subErrorCode에 대한 오류값 처리
                    if( (owner.subErrorCode == -11) || (owner.subErrorCode == -12) || (owner.subErrorCode == -13) ) 
                        owner.subErrorCode = 0; // 예외처리 에러코드(-11, -12, -13)는 처리하지 않음.
                    else {
                        owner.sendResult(2000, owner.errorMessage);
                        return data;
                    }
                    // Transaction 실패했을시 네트웍 에러로 처리
                    owner.sendResult(2008, ErrorMessages.getMessage(ErrorCode.ERROR_NETWORK_CONNECT_CHECK_STRING));
                } else {
                    // 여기서 최종데이터 생성.
                    data = IapRequestFactory.buildProxyData(payload);
                    // The data-ready flag is set only after the proxy payload has been built.
                    IapRequestFactory.setDataReady(true);

                    return data;
                }
            } else {
                // 실제 데이터 전송 부분
                data = IapRequestFactory.sendData(payload);
            }
        }

        return data;
    }

    @Override
    public Object call() {
        return sendBpData();
    }
}
