/*
 * Runs a fixed chain of requests through the shared IapBase owner: device authentication by
 * deviceId, a transaction, a ping, an init request, a device info request and an item query. Each
 * step runs only after the previous one succeeded, and the first failure sends one result code and
 * ends the chain with false. Device info and item info are kept in static IapBase fields, and the
 * device info is saved through IapSettings before the item query runs. On full success the item
 * info is delivered with 1104 and the task returns true.
 */
package com.cynetix.iap.billing;

import com.cynetix.iap.IapSettings;
import com.cynetix.iap.common.ErrorCode;
import com.cynetix.iap.common.ErrorMessages;
import com.cynetix.iap.common.Log;

import java.util.concurrent.Callable;

class ImeiAuthTask implements Callable {

    final IapBase owner;
    private int serviceCode = 0;

    public ImeiAuthTask(IapBase iapbase, int serviceCode) {
        owner = iapbase;
        this.serviceCode = serviceCode;
    }

    public Boolean runImeiAuth() {
        // The precondition check uses the service code and the static IapBase.transactionId. When
        // it fails, nothing is requested.
        if (!owner.checkPrecondition(serviceCode, null, IapBase.transactionId)) {
            return false;
        }

        // #2. Make Send IMEI Auth Request Message..
        owner.request = IapRequestFactory.createImeiAuthReq(owner.deviceId);
        owner.apiState = ApiState.APP_IMEI_AUTH_REQ;
        Log.debug("IAPBase", "Call iapSendImeiAuthReq Function ");

        // This failure handling repeats at every step: -11, -12 and -13 are reset to 0 and
        // reported as network error 2008. Any other code gets the step's own result, here 2016.
        if (!owner.processRequest(owner.request)) {
            if( (owner.subErrorCode == -11) || (owner.subErrorCode == -12) || (owner.subErrorCode == -13) ) 
                owner.subErrorCode = 0; // 예외처리 에러코드(-11, -12, -13)는 처리하지 않음.
            else {
                owner.sendResult(2016, owner.errorMessage);
                return false;
            }
            // Transaction 실패했을시 네트웍 에러로 처리
            owner.sendResult(2008, ErrorMessages.getMessage(ErrorCode.ERROR_NETWORK_CONNECT_CHECK_STRING));
            return false;
        }

        // #3. Command Successful. Prepare Transaction
        owner.request = IapRequestFactory.createTransactionReq();
        if (!owner.processRequest(owner.request)) {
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

        // #4.BP Transaction Finish...
        owner.request = null;

        // #5.Execute Start..  Send Ping..
        owner.request = IapRequestFactory.createPingReq(null, null, null,
                null, null, null, 0, 0, 0, 0);
        // The ping step logs the cleared code and reports 2009 rather than 2008. Other codes
        // report 2023.
        if (!owner.processRequest(owner.request)) {
            if( (owner.subErrorCode == -11) || (owner.subErrorCode == -12) || (owner.subErrorCode == -13) ) {
                // 예외처리 에러코드(-11, -12, -13)는 처리하지 않음.
                Log.error("IAPBase", "subErrorCode: " + owner.subErrorCode);
                owner.subErrorCode = 0;
            }
            else {
                owner.sendResult(2023, owner.errorMessage);
                return false;
            }
            owner.sendResult(2009, ErrorMessages.getMessage( ErrorCode.ERROR_NETWORK_CONNECT_CHECK_STRING));
            return false;
        }

        // #6. Make Init Request Message..
        owner.request = null;
        owner.apiState = ApiState.APP_VALID_USER;
        // The init request carries the static app code, product code, transaction id and bpInfo
        // held on IapBase.
        owner.request = IapRequestFactory.createInitReq(IapBase.appCode, IapBase.productCode, IapBase.transactionId, IapBase.bpInfo);

        // #7. Execute Init Request
        owner.apiState = ApiState.APP_QUERY_ITEM;
        if (!owner.processRequest(owner.request)) { // BP Interface 동작 에러(전송 에러 등으로 인한)
            if( (owner.subErrorCode == -11) || (owner.subErrorCode == -12) || (owner.subErrorCode == -13) ) 
                owner.subErrorCode = 0; // 예외처리 에러코드(-11, -12, -13)는 처리하지 않음.
            else {                            
                // Sub error 1 sets APP_USER_CERTI_FAIL and sends 1119 with no payload. Codes 6 and
                // 7 set APP_LIMIT_EXCESS and send 1125, and any other code sends 2002.
                if (owner.subErrorCode == 1) {
                    owner.apiState = ApiState.APP_USER_CERTI_FAIL;
                    owner.sendResult(1119, null);
                    return false;
                } 
                else if (owner.subErrorCode == 6 || owner.subErrorCode == 7) { // 과금한도 초과 구분
                    Log.error("IAPBase", "subErrorCode: " + owner.subErrorCode);
                    owner.apiState = ApiState.APP_LIMIT_EXCESS;
                    owner.sendResult(1125, owner.errorMessage);
                    return false;
                } else {
                    owner.sendResult(2002, owner.errorMessage);
                    return false;
                }
            }
            // Transaction 실패했을시 네트웍 에러로 처리
            owner.sendResult(2008, ErrorMessages.getMessage(ErrorCode.ERROR_NETWORK_CONNECT_CHECK_STRING));
            return false;
        }

        // #8. Request Device Info.. (subErrorCode 3 is accepted)
        IapBase.deviceInfo = IapRequestFactory.createDeviceInfoReq(IapBase.appCode);
        // A failure with sub error 3 is accepted. For example, when processRequest returns false
        // with subErrorCode 3, the whole condition is false, so the error block is skipped and the
        // device info is still saved.
        if (!owner.processRequest(IapBase.deviceInfo) && owner.subErrorCode != 3) {
            if( (owner.subErrorCode == -11) || (owner.subErrorCode == -12) || (owner.subErrorCode == -13) ) 
                owner.subErrorCode = 0; // 예외처리 에러코드(-11, -12, -13)는 처리하지 않음.
            else {  
                owner.sendResult(2024, owner.errorMessage);
                Log.debug("IAPBase", owner.errorMessage);
                return false;
            }
            // Transaction 실패했을시 네트웍 에러로 처리
            owner.sendResult(2008, ErrorMessages.getMessage(ErrorCode.ERROR_NETWORK_CONNECT_CHECK_STRING));
            return false;
        }
        // 단말기를 로컬에 저장 및 업데이트
        IapSettings.saveDeviceInfo(IapBase.deviceInfo);

        // #9. Make Item Query Request Message..
        IapBase.itemInfo = IapRequestFactory.createItemQueryReq(IapBase.appCode);

        // #10. Execute Item Query
        owner.apiState = ApiState.APP_QUERY_ITEM;
        // Two item query failures still deliver the item info. Code 7 marks it as not final and
        // sends 1117; code 8 marks auto payment and sends 1104, the same code as success. Other
        // codes send 2001 with no payload.
        if (!owner.processRequest(IapBase.itemInfo)) {
            if( (owner.subErrorCode == -11) || (owner.subErrorCode == -12) || (owner.subErrorCode == -13) ) 
                owner.subErrorCode = 0; // 예외처리 에러코드(-11, -12, -13)는 처리하지 않음.
            else {
                if (owner.subErrorCode == 7) {
                    Log.error("IAPBase", "정식판 전환용 - subErrorCode : " + owner.subErrorCode);
                    IapBase.itemInfo.setFinalVersion(false);
                    owner.apiState = ApiState.APP_FINAL_VERSION_CHECK;
                    owner.sendResult(1117, IapBase.itemInfo);
                    return false;
                } else if (owner.subErrorCode == 8) { // 자동결제 관련
                    IapBase.itemInfo.setAutoPayment(true);
                    owner.apiState = ApiState.APP_AUTOMATIC_PAYMENT;
                    owner.sendResult(1104, IapBase.itemInfo);
                    return false;
                } else {
                    owner.sendResult(2001, null);
                    return false;
                }
            }
            owner.sendResult(2008, ErrorMessages.getMessage(ErrorCode.ERROR_NETWORK_CONNECT_CHECK_STRING));
            return false;
        }

        owner.apiState = ApiState.APP_QUERY_ITEM_OK;
        owner.sendResult(1104, IapBase.itemInfo);

        return true;
    }

    @Override
    public Object call() {
        return runImeiAuth();
    }
}
