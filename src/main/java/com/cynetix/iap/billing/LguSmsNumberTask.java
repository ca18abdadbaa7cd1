/*
 * Requests an SMS authentication number for a phone number through the shared IapBase owner, after
 * a transaction request. The request sends the carrier code, the owner's deviceId and the given
 * auth token, and its response goes into owner.smsAuthResult. The first failure sends a single
 * result code and returns false. Success sends 1126 with the response and returns true.
 */
package com.cynetix.iap.billing;

import com.cynetix.iap.IapSettings;
import com.cynetix.iap.common.ErrorCode;
import com.cynetix.iap.common.ErrorMessages;
import com.cynetix.iap.common.Log;

import java.util.concurrent.Callable;

class LguSmsNumberTask implements Callable {

    final IapBase owner;

    private int carrierCode = 0;
    private String phoneNumber = null;
    private String authToken = null;

    public LguSmsNumberTask(IapBase iapbase, int carrierCode, String phoneNumber, String authToken) {
        owner = iapbase;
        this.carrierCode = carrierCode;
        this.phoneNumber = phoneNumber;
        this.authToken = authToken;
    }

    public Boolean runLguSmsNumberRequest() {
        if ( !owner.checkPrecondition(carrierCode, null, null)) return false;

        // #2. Make Send Transaction Message..
        owner.request = IapRequestFactory.createTransactionReq();

        // Codes -11, -12 and -13 are cleared and end as network error 2008. Any other code reports
        // 2017.
        if (!owner.processRequest(owner.request)) { // 서버API 작업 중에 발생한 subErrorCode에 대한 오류값 처리
            if( (owner.subErrorCode == -11) || (owner.subErrorCode == -12) || (owner.subErrorCode == -13) ) 
                owner.subErrorCode = 0; // 예외처리 에러코드(-11, -12, -13)는 처리하지 않음.
            else {
                owner.sendResult(2017, owner.errorMessage);
                return false;
            }
            // Transaction 실패했을시 네트웍 에러로 처리
            owner.sendResult(2008, ErrorMessages.getMessage(ErrorCode.ERROR_NETWORK_CONNECT_CHECK_STRING));
            return false;
        }

        // #3. User Certi..
        owner.smsAuthResult = IapRequestFactory.createSmsAuthNumberReq(phoneNumber, carrierCode, owner.deviceId, authToken);
        owner.apiState = ApiState.APP_LGU_SMSAUTHN_UMBER_REQ;
        Log.debug("IAPBase", "Call LGUSmsAuthNumberReq Function ");

        if (!owner.processRequest(owner.smsAuthResult)) {
            if( (owner.subErrorCode == -11) || (owner.subErrorCode == -12) || (owner.subErrorCode == -13) ) 
                owner.subErrorCode = 0; // 예외처리 에러코드(-11, -12, -13)는 처리하지 않음.
            else {
                // Sub error 15 also clears the stored auth info through
                // IapSettings.setAuthInfo(null) before reporting 2013. Every other code also
                // reports 2013 but leaves the stored info in place.
                if (owner.subErrorCode == 15) {
                    IapSettings.setAuthInfo(null);
                    owner.sendResult(2013, owner.errorMessage);
                } else
                    owner.sendResult(2013, owner.errorMessage);
                return false;
            }
            // Transaction 실패했을시 네트웍 에러로 처리
            owner.sendResult(2008, ErrorMessages.getMessage(ErrorCode.ERROR_NETWORK_CONNECT_CHECK_STRING));
            return false;
        }

        owner.apiState = ApiState.APP_LGU_SMSAUTHN_UMBER_REQ_OK;
        owner.sendResult(1126, owner.smsAuthResult);

        return true;
    }

    @Override
    public Object call() {
        return runLguSmsNumberRequest();
    }
}
