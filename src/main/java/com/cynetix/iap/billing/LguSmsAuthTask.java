/*
 * Submits a phone number and an auth number for SMS authentication through the shared IapBase
 * owner, after a transaction request. The two requests run in order, and the response is kept in
 * owner.smsAuthResult. The first failure sends a single result code and returns false, while
 * success sends 1128 with the response and returns true.
 */
package com.cynetix.iap.billing;

import com.cynetix.iap.common.ErrorCode;
import com.cynetix.iap.common.ErrorMessages;
import com.cynetix.iap.common.Log;

import java.util.concurrent.Callable;

class LguSmsAuthTask implements Callable {

    final IapBase owner;

    private int carrierCode = 0;
    private String phoneNumber = null;
    private String authNumber = null;

    public LguSmsAuthTask(IapBase iapbase, int carrierCode, String phoneNumber, String authNumber) {
        owner = iapbase;
        this.carrierCode = carrierCode;
        this.phoneNumber = phoneNumber;
        this.authNumber = authNumber;
    }

    public Boolean runLguSmsAuthRequest() {
        // The precondition is checked against the carrier code. On failure the task returns before
        // building any request.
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
        owner.smsAuthResult = (SmsAuthResponse) IapRequestFactory.createSmsAuthReq(phoneNumber, authNumber);
        owner.apiState = ApiState.APP_LGU_SMSAUTH_REQ;
        Log.debug("IAPBase", "Call LGUSmsAuthReq Function ");

        // Failures of the authentication request split the same way, with codes other than -11,
        // -12 and -13 reporting 2014.
        if (!owner.processRequest(owner.smsAuthResult)) {
            if( (owner.subErrorCode == -11) || (owner.subErrorCode == -12) || (owner.subErrorCode == -13) ) 
                owner.subErrorCode = 0; // 예외처리 에러코드(-11, -12, -13)는 처리하지 않음.
            else {
                owner.sendResult(2014, owner.errorMessage);
                return false;
            }
            // Transaction 실패했을시 네트웍 에러로 처리
            owner.sendResult(2008, ErrorMessages.getMessage(ErrorCode.ERROR_NETWORK_CONNECT_CHECK_STRING));
            return false;
        }

        owner.apiState = ApiState.APP_LGU_SMSAUTH_REQ_OK;
        owner.sendResult(1128, owner.smsAuthResult);

        return true;
    }

    @Override
    public Object call() {
        return runLguSmsAuthRequest();
    }
}
