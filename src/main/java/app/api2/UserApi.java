/*
 * Declares account endpoints: login, the social and alternative logins, registration, profile read
 * and edit, image edit, password change, logout from all devices, account deletion, and a login
 * start call. The login and registration calls take no Authorization header, and the rest send it.
 * Results come back as Retrofit Responses through the trailing Continuation, typed as
 * ResponseUserProfile where a user is returned.
 */
package app.api2;

import com.belmevex.faztaa.data.models.PostBodyChangePassword;
import com.belmevex.faztaa.data.models.PostBodyEditImage;
import com.belmevex.faztaa.data.models.PostBodyEditProfile;
import com.belmevex.faztaa.data.models.PostBodyLogin;
import com.belmevex.faztaa.data.models.PostBodyLoginApple;
import com.belmevex.faztaa.data.models.PostBodyLoginSocial;
import com.belmevex.faztaa.data.models.PostBodyRegister;
import com.belmevex.faztaa.data.models.ResponseUserProfile;

import coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface UserApi {
    @Headers({"accept:*/*", "content-type: application/json"})
    @POST("user/change-password")
    public Object changePassword(@Header("Authorization") String authorization, @Body PostBodyChangePassword postBodyChangePassword, Continuation<? super Response<String>> continuation);

    /**
     * Like login, register and loginWithApple, this call sends no Authorization header.
     */
    @Headers({"accept:*/*", "content-type: application/json"})
    @POST("user/loginwithsocial")
    public Object loginWithSocial(@Body PostBodyLoginSocial postBodyLoginSocial, Continuation<? super Response<ResponseUserProfile>> continuation);

    /**
     * Sent as a PATCH with the profile body, and answered with a ResponseUserProfile.
     */
    @Headers({"accept:*/*", "content-type: application/json"})
    @PATCH("user/edit-profile")
    public Object editProfile(@Header("Authorization") String authorization, @Body PostBodyEditProfile postBodyEditProfile, Continuation<? super Response<ResponseUserProfile>> continuation);

    /**
     * A GET with a device_id query; a null deviceId drops the parameter.
     */
    @GET("user/logout-all")
    @Headers({"accept:*/*"})
    public Object logoutAllDevices(@Header("Authorization") String authorization, @Query("device_id") String deviceId, Continuation<? super Response<String>> continuation);

    @GET("user/profile")
    @Headers({"accept:*/*"})
    public Object getProfile(@Header("Authorization") String authorization, Continuation<? super Response<ResponseUserProfile>> continuation);

    /**
     * Only accept is fixed here, so the content type comes from the body converter.
     */
    @Headers({"accept:*/*"})
    @POST("user/edit-image")
    public Object editImage(@Header("Authorization") String authorization, @Body PostBodyEditImage postBodyEditImage, Continuation<? super Response<Object>> continuation);

    /**
     * A DELETE with no body, whose reply is read as a String.
     */
    @DELETE("user/delete-user")
    @Headers({"accept:*/*"})
    public Object deleteAccount(@Header("Authorization") String authorization, Continuation<? super Response<String>> continuation);

    /**
     * A null PostBodyLogin makes Retrofit throw IllegalArgumentException before any request is
     * sent.
     */
    @Headers({"accept:*/*", "content-type: application/json"})
    @POST("user/login")
    public Object login(@Body PostBodyLogin postBodyLogin, Continuation<? super Response<ResponseUserProfile>> continuation);

    @Headers({"accept:*/*", "content-type: application/json"})
    @POST("user/register")
    public Object register(@Body PostBodyRegister postBodyRegister, Continuation<? super Response<ResponseUserProfile>> continuation);

    @Headers({"accept:*/*", "content-type: application/json"})
    @POST("user/login/apple")
    public Object loginWithApple(@Body PostBodyLoginApple postBodyLoginApple, Continuation<? super Response<ResponseUserProfile>> continuation);

    /**
     * Sends both the token and device_id, and returns a ResponseUserProfile like the login calls.
     */
    @GET("user/init-login")
    @Headers({"accept:*/*"})
    public Object initLogin(@Header("Authorization") String authorization, @Query("device_id") String deviceId, Continuation<? super Response<ResponseUserProfile>> continuation);
}
