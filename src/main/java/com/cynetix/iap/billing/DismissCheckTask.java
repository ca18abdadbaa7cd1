/*
 * Checks a purchase record for dismissal by running two requests in order through the shared
 * IapBase owner: first a transaction request, then a dismiss-check request built from the purchase
 * data. The request objects, the API state and the error details all live on the owner, so the
 * task writes owner.request, owner.dismissCheckResult and owner.apiState as it goes. Each outcome
 * is reported through owner.sendResult, and the task returns true only when both requests succeed.
 */
package com.cynetix.iap.billing;

import com.cynetix.iap.common.ErrorCode;
import com.cynetix.iap.common.ErrorMessages;
import com.cynetix.iap.common.Log;

import java.util.concurrent.Callable;

class DismissCheckTask implements Callable {

    final IapBase owner;
    private String purchaseData = null;
    private int sequence = 0;

    public DismissCheckTask(IapBase iapbase, int sequence, String purchaseData) {
        owner = iapbase;
        this.sequence = sequence;
        this.purchaseData = purchaseData;
    }

    public Boolean runDismissCheck() {
        // A null purchase record ends the task before any request is made, and the task sends no
        // result itself.
        if(purchaseData == null) return false; // null check

        // When the owner's precondition check for this sequence fails, no request is built and the
        // task sends nothing itself.
        if (!owner.checkPrecondition(sequence, null, null)) {
            return false;
        }

        //Prepare Purchase Dismiss Check ...
        //Transaction Prepare..
        owner.request = IapRequestFactory.createTransactionReq();

        // On failure the sub error code decides the report: -11, -12 and -13 are reset to 0 and
        // fall through to the network error 2008. Any other code sends 2017 with the owner's error
        // message.
        if (!owner.processRequest(owner.request)) { 
            // 서버API 작업 중에 발생한 subErrorCode에 대한 오류값 처리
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

        //자동 자불 여부 검증 요청..
        owner.dismissCheckResult = IapRequestFactory.createDismissCheckReq(purchaseData);
        owner.apiState = ApiState.APP_CHARGE_ITEM;
        Log.debug("IAPBase", "CallPurchaseDismissCheck Function ");

        // This uses the same split as the transaction step, but codes other than -11, -12 and -13
        // report 2024.
        if (!owner.processRequest(owner.dismissCheckResult)) {
            if( (owner.subErrorCode == -11) || (owner.subErrorCode == -12) || (owner.subErrorCode == -13) ) 
                owner.subErrorCode = 0; // 예외처리 에러코드(-11, -12, -13)는 처리하지 않음.
            else {
                owner.sendResult(2024, owner.errorMessage);
                return false;
            }

            // Transaction 실패했을시 네트웍 에러로 처리
            owner.sendResult(2008, ErrorMessages.getMessage(ErrorCode.ERROR_NETWORK_CONNECT_CHECK_STRING));
            return false;
        }

        owner.apiState = ApiState.APP_AUTOMATIC_PAYMENT_DISMISS_CHECK;
        // The dismiss-check request object itself is passed as the payload of result 1139.
        owner.sendResult(1139, owner.dismissCheckResult);

        return true;
    }

    @Override
    public Object call() {
        return runDismissCheck();
    }
}
