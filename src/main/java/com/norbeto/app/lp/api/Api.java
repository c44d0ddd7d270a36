/*
 * Declares the Retrofit endpoints the app calls: paged lists of notifications, transactions,
 * discards and linen, detail lookups by id or code, discard approval, login, logout, token refresh
 * and update, profile and password changes, and a PIN-based password reset. Each method returns an
 * RxJava Observable, so a request runs only when it is subscribed. DefaultImpls adds static
 * helpers that take the interface instance plus a bit mask and fill in defaults for omitted
 * trailing arguments before delegating to the matching method.
 */
package com.norbeto.app.lp.api;

import com.norbeto.app.lp.model.ApprovalDiscardDetailModelResponse;
import com.norbeto.app.lp.model.ApproveRejectRequestBody;
import com.norbeto.app.lp.model.ApproveRejectRequestResponse;
import com.norbeto.app.lp.model.ChangepasswordRequest;
import com.norbeto.app.lp.model.ConfirmPINCodeResponse;
import com.norbeto.app.lp.model.DiscardApproveRespond;
import com.norbeto.app.lp.model.ForgotPasswordRequestBody;
import com.norbeto.app.lp.model.ForgotPasswordResponse;
import com.norbeto.app.lp.model.LoginRespond;
import com.norbeto.app.lp.model.LoginRespondBYToken;
import com.norbeto.app.lp.model.LoginTokenResponse;
import com.norbeto.app.lp.model.NotificationReadResponse;
import com.norbeto.app.lp.model.NotificationRespond;
import com.norbeto.app.lp.model.RefreshToken;
import com.norbeto.app.lp.model.SavePasswordRequestBody;
import com.norbeto.app.lp.model.SavePasswordResponse;
import com.norbeto.app.lp.model.StockDetailItemRespond;
import com.norbeto.app.lp.model.StockResponseResult;
import com.norbeto.app.lp.model.TranInternalDetailResponse;
import com.norbeto.app.lp.model.TransactionDetailRespondNew;
import com.norbeto.app.lp.model.TransactionInternalResponse;
import com.norbeto.app.lp.model.TransactionRespond;
import com.norbeto.app.lp.model.UpdateToken;
import com.norbeto.app.lp.model.User;
import com.norbeto.app.lp.model.response.LinenOrderbyCategoryRespond;
import com.norbeto.app.lp.model.response.LinenResponse;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * No path starts with a slash, so Retrofit resolves each one against the path of the configured
 * base URL.
 */
public interface Api {

    // Helpers that fill in default arguments; a set bit in mask means the argument was omitted
    public static final class DefaultImpls {
        /**
         * Bits follow parameter order after api: userId 1, size 2, page 4, filter 8, and only
         * filter has a default. For example, mask 8 with filter null sends query as an empty
         * string.
         */
        public static Observable notificationList$default(Api api, long userId, int size, int page, String filter, int mask, Object marker) {
            // A non-null marker aborts before any request is built.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: notificationList");
            }
            if ((mask & 8) != 0) {
                filter = "";
            }

            // Other arguments are passed on as given, even if their bits are set in mask.
            return api.notificationList(userId, size, page, filter);
        }

        /**
         * Here size is bit 1, page bit 2 and query bit 4; mask 4 turns query into an empty string,
         * while mask 3 changes nothing.
         */
        public static Observable discardList$default(Api api, int size, int page, String query, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: discardList");
            }
            if ((mask & 4) != 0) {
                query = "";
            }

            return api.discardList(size, page, query);
        }

        /**
         * Bits: linenStatus 1, categoryId 2, page 4, size 8, placeId 16. So mask 16 replaces
         * placeId with 2, matching the placeId=2 written in the endpoint's URL.
         */
        public static Observable getStockLinenitemByCategory$default(Api api, long linenStatus, long categoryId, int page, int size, long placeId, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getStockLinenitemByCategory");
            } else {
                if ((mask & 16) != 0) {
                    placeId = 2;
                }

                return api.getStockLinenitemByCategory(linenStatus, categoryId, page, size, placeId);
            }
        }

        /**
         * Same layout as discardList$default: mask 4 resets query to an empty string before
         * transactionList is called.
         */
        public static Observable transactionList$default(Api api, int size, int page, String query, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: transactionList");
            } else {
                if ((mask & 4) != 0) {
                    query = "";
                }

                return api.transactionList(size, page, query);
            }
        }
    }

    /**
     * Retrofit omits a query parameter whose value is null; the primitives here can't be null, so
     * only filter can drop out.
     */
    @GET("laundry/notification/mobile/list")
    Observable<NotificationRespond> notificationList(
            @Query("userId") long userId,
            @Query("size") int size,
            @Query("page") int page,
            @Query("query") String filter
    );

    @GET("laundry/transaction/mobile-tran-out-going-lp/list")
    Observable<TransactionRespond> transactionList(
            @Query("size") int size,
            @Query("page") int page,
            @Query("query") String query
    );

    @GET("laundry/linen/mobile/discard-lp/list")
    Observable<DiscardApproveRespond> discardList(
            @Query("size") int size,
            @Query("page") int page,
            @Query("query") String query);

    /**
     * The id is substituted into the {id} segment; path values are URL-encoded by Retrofit.
     */
    @GET("laundry/transaction/mobile/internal-tran-detail/{id}")
    Observable<TranInternalDetailResponse> getTransactionInternalDetail(
            @Path("id") long id
    );

    @GET("laundry/transaction/mobile/transaction-detail")
    Observable<TransactionDetailRespondNew> getTransactionDetail(
            @Query("tranCode") String tranCode
    );

    @GET("laundry/linen/mobile/discard-detail/{discardId}")
    Observable<ApprovalDiscardDetailModelResponse> ApprovalDiscardDetailRequestAPI
            (
                    @Path("discardId") long discardId
            );

    /**
     * Uses PUT with discardId in the path and the decision carried in the request body.
     */
    @PUT("laundry/linen/linen-center/mobile-discard/request/{discardId}")
    Observable<ApproveRejectRequestResponse> RejectApproveDiscardRequestAPI(@Path("discardId") long discardId,@Body ApproveRejectRequestBody body);

    @POST("laundry/users/mobile/logout")
    Observable<LoginRespond> logout(@Body UpdateToken token);

    @GET("laundry/users/get-user")
    Observable<LoginRespondBYToken> getUserInfo();

    /**
     * Overloaded with the upload below: a primitive long and a User select this PUT, while a Long
     * and a file part select the multipart POST.
     */
    @PUT("laundry/users/mobile/edit-profile/{id}")
    Observable<LoginRespond> updateProfile(
            @Path("id") long userId,
            @Body User user
    );

    @POST("laundry/auth/refresh-token")
    Observable<LoginTokenResponse> reFreshToken(@Body RefreshToken refreshToken);

    /**
     * The file is sent as one multipart part while user_id stays in the query string; a null
     * userId drops that parameter.
     */
    @Multipart
    @POST("laundry/users/mobile/upload")
    Observable<LoginRespond> updateProfile(
            @Query("user_id") Long userId,
            @Part MultipartBody.Part file
    );

    @PUT("laundry/users/mobile/change-password/{id}")
    Observable<LoginRespond> changePassword(
            @Path("id") long userId,
            @Body ChangepasswordRequest request
    );

    /**
     * Both email and pinCode go in the query string of a GET.
     */
    @GET("laundry/auth/mobile/compare-pinCode")
    Observable<ConfirmPINCodeResponse> confirmPINRequest(
            @Query("email") String email,
            @Query("pinCode") String pinCode
    );

    /**
     * email travels in the query string while the new password data is in the body.
     */
    @POST("laundry/auth/mobile/reset-password")
    Observable<SavePasswordResponse> savePasswordRequest(
            @Query("email") String email,
            @Body SavePasswordRequestBody savePasswordRequestBody
    );

    @GET("laundry/linen/mobile/count-linen-by-type/{placeId}")
    Observable<StockResponseResult> StockRequestAPI(
            @Path("placeId") long placeId
    );

    /**
     * Takes page before size, unlike notificationList, transactionList and discardList, which take
     * size first; positional callers must match this order.
     */
    @GET("laundry/linen/mobile/linen-status-lp/list")
    Observable<LinenResponse> getAllLinenByStatus(
            @Query("page") int page,
            @Query("size") int size,
            @Query("linenStatusId") long linenStatusId
    );

    @GET("laundry/linen/mobile/count-linen-status-lp/list")
    Observable<LinenOrderbyCategoryRespond> getAllLinenByStatusOrderByCategory(
            @Query("placeId") long placeId,
            @Query("linenStatus") long linenStatus
    );

    @GET("laundry/linen/mobile/count-linen-lp-detail/list?LinenStatus?placeId=2")
    Observable<StockDetailItemRespond> getStockLinenitemByCategory(
            @Query("LinenStatus") long linenStatus ,
            @Query("categoryId" ) long categoryId ,
            @Query("page") int page,
            @Query("size") int size,
            @Query("placeId") long placeId
    );

    /**
     * Takes page before size, like getAllLinenByStatus.
     */
    @GET("laundry/transaction/internal-tran-lp/list")
    Observable<TransactionInternalResponse> getTransactionInternal(
            @Query("page") int page,
            @Query("size") int size
    );


    /**
     * The trailing slash is kept as part of the request path.
     */
    @POST("laundry/auth/mobile/send-pinCode/")
    Observable<ForgotPasswordResponse> requestPIN(@Body ForgotPasswordRequestBody forgotPasswordRequestBody);

    /**
     * Returns the same LoginTokenResponse type as reFreshToken.
     */
    @POST("laundry/auth/mobile/app-lp-login")
    Observable<LoginTokenResponse> login(
            @Query("username") String username,
            @Query("password") String password);

    /**
     * Shares the UpdateToken body type with logout.
     */
    @POST("laundry/users/mobile/update-token")
    Observable<LoginRespond> updateToken(@Body UpdateToken token);

    /**
     * Uses the hotel prefix instead of laundry and sends no request body.
     */
    @POST("hotel/notification/mobile-update-read-notification/{id}")
    Observable<NotificationReadResponse> updateStatusNotificationRead(
            @Path("id") long id
    );
}
