/*
 * Implements UserRepository by forwarding each call to UserApi and turning the HTTP response into
 * a Resources value. Each method builds a request body where one is needed and calls the
 * suspending API method. A successful response's body is wrapped in Resources.Success. A failed
 * response's error body is read to text and wrapped in Resources.Error, with "Unknown error" as
 * the fallback. Exceptions thrown by the call are caught and returned as Resources.Error carrying
 * the exception message.
 */
package app.notebook

import android.content.Context
import com.belmevex.faztaa.R
import com.belmevex.faztaa.data.models.PostBodyChangePassword
import com.belmevex.faztaa.data.models.PostBodyEditImage
import com.belmevex.faztaa.data.models.PostBodyEditProfile
import com.belmevex.faztaa.data.models.PostBodyLogin
import com.belmevex.faztaa.data.models.PostBodyLoginApple
import com.belmevex.faztaa.data.models.PostBodyLoginSocial
import com.belmevex.faztaa.data.models.PostBodyRegister
import com.belmevex.faztaa.data.models.Resources
import com.belmevex.faztaa.data.models.ResponseUserProfile
import app.api.UserRepository
import app.api2.UserApi
import app.ui.callbacks2.readStreamAsString

/**
 * The only state is the Context and the API client. Context is used only by changePassword for a
 * localized message. Nothing is stored between calls, so the methods have no required order.
 */
class PageStore(
    private val context: Context,
    private val userService: UserApi
) : UserRepository {
    /**
     * A failed call with status 400 becomes a localized password mismatch message from the app's
     * string resources instead of the server's text. Any other failed status falls through to the
     * raw error body.
     */
    override suspend fun changePassword(token: String, oldPassword: String, newPassword: String): Resources<Any?> {
        return try {
            val response = userService.changePassword(token, PostBodyChangePassword(oldPassword, newPassword))
            if (response.isSuccessful) {
                Resources.Success(response.body())
            } else {
                if (response.code() == 400) {
                    Resources.Error(context.getString(R.string.password_not_match))
                } else Resources.Error(response.errorBody()?.byteStream()?.readStreamAsString() ?: "Unknown error")
            }
        } catch (e: Exception) {
            // An exception's message may be null, so the same fallback text is used as for a
            // missing error body.
            Resources.Error(e.message ?: "Unknown error")
        }
    }

    /**
     * Calls the API's deleteAccount endpoint and inspects the plain string body. A body starting
     * with "success" in any letter case, such as "Success: removed", becomes Resources.Success
     * with that text. Any other text, such as "failed", is returned as the error message. A
     * successful response with no body gives the fixed "Response is null" error.
     */
    override suspend fun verifyStatusResponse(token: String): Resources<String> {
        return try {
            val response = userService.deleteAccount(token)
            if (response.isSuccessful) {
                val res = response.body()
                if (res != null) {
                    if (res.lowercase().startsWith("success")) {
                        Resources.Success(res)
                    } else Resources.Error(res)
                } else Resources.Error("Response is null")
            } else {
                // The error body is read from its byte stream as a string. When there is no error
                // body, the null chain ends in the fallback message.
                Resources.Error(response.errorBody()?.byteStream()?.readStreamAsString() ?: "Unknown error")
            }
        } catch (e: Exception) {
            Resources.Error(e.message ?: "Unknown error")
        }
    }

    /**
     * Name, email and phone are posted together, so each edit sends all three values. A successful
     * reply's body is passed on unchanged and may be null.
     */
    override suspend fun editProfile(token: String, fullName: String, email: String, phone: String): Resources<Any?> {
        return try {
            val response = userService.editProfile(token, PostBodyEditProfile(fullName, email, phone))
            if (response.isSuccessful) {
                Resources.Success(response.body())
            } else Resources.Error(response.errorBody()?.byteStream()?.readStreamAsString() ?: "Unknown error")
        } catch (e: Exception) {
            Resources.Error(e.message ?: "Unknown error")
        }
    }

    /**
     * The key is the only argument to getProfile. A successful reply's body goes into Success as
     * is, without a null check.
     */
    override suspend fun fetchUserProfile(key: String): Resources<ResponseUserProfile> {
        return try {
            val response = userService.getProfile(key)
            if (response.isSuccessful) {
                Resources.Success(response.body())
            } else {
                // A 406 answer counts as success with an empty profile
                if (response.code() == 406) {
                    Resources.Success(ResponseUserProfile())
                } else Resources.Error(response.errorBody()?.byteStream()?.readStreamAsString() ?: "Unknown error")
            }
        } catch (e: Exception) {
            Resources.Error(e.message ?: "Unknown error")
        }
    }

    /**
     * Uses the same result mapping as fetchUserProfile, including the 406 case, but gets the
     * profile from initLogin, which takes both the token and the key.
     */
    override suspend fun fetchUserProfileByKey(token: String, key: String): Resources<ResponseUserProfile> {
        return try {
            val response = userService.initLogin(token, key)
            if (response.isSuccessful) {
                Resources.Success(response.body())
            } else {
                // A 406 answer counts as success with an empty profile
                if (response.code() == 406) {
                    Resources.Success(ResponseUserProfile())
                } else Resources.Error(response.errorBody()?.byteStream()?.readStreamAsString() ?: "Unknown error")
            }
        } catch (e: Exception) {
            Resources.Error(e.message ?: "Unknown error")
        }
    }

    /**
     * The login variants below differ only in the endpoint and body they send. Each returns the
     * raw success body typed as Any?, leaving its concrete type to the caller.
     */
    override suspend fun login(login: PostBodyLogin): Resources<Any?> {
        return try {
            val response = userService.login(login)
            if (response.isSuccessful) {
                Resources.Success(response.body())
            } else {
                Resources.Error(response.errorBody()?.byteStream()?.readStreamAsString() ?: "Unknown error")
            }
        } catch (e: Exception) {
            Resources.Error(e.message ?: "Unknown error")
        }
    }

    override suspend fun loginWithApple(apple: PostBodyLoginApple): Resources<Any?> {
        return try {
            val response = userService.loginWithApple(apple)
            if (response.isSuccessful) {
                Resources.Success(response.body())
            } else {
                Resources.Error(response.errorBody()?.byteStream()?.readStreamAsString() ?: "Unknown error")
            }
        } catch (e: Exception) {
            Resources.Error(e.message ?: "Unknown error")
        }
    }

    override suspend fun loginWithSocial(social: PostBodyLoginSocial): Resources<Any?> {
        return try {
            val response = userService.loginWithSocial(social)
            if (response.isSuccessful) {
                Resources.Success(response.body())
            } else {
                Resources.Error(response.errorBody()?.byteStream()?.readStreamAsString() ?: "Unknown error")
            }
        } catch (e: Exception) {
            Resources.Error(e.message ?: "Unknown error")
        }
    }

    /**
     * Passes token and deviceId to the logoutAllDevices endpoint and applies the plain
     * success-or-error-body mapping.
     */
    override suspend fun requestPasswordReset(token: String, deviceId: String): Resources<Any?> {
        return try {
            val response = userService.logoutAllDevices(token, deviceId)
            if (response.isSuccessful) {
                Resources.Success(response.body())
            } else {
                Resources.Error(response.errorBody()?.byteStream()?.readStreamAsString() ?: "Unknown error")
            }
        } catch (e: Exception) {
            Resources.Error(e.message ?: "Unknown error")
        }
    }

    override suspend fun register(register: PostBodyRegister): Resources<Any?> {
        return try {
            val response = userService.register(register)
            if (response.isSuccessful) {
                Resources.Success(response.body())
            } else {
                Resources.Error(response.errorBody()?.byteStream()?.readStreamAsString() ?: "Unknown error")
            }
        } catch (e: Exception) {
            Resources.Error(e.message ?: "Unknown error")
        }
    }

    /**
     * imageUrl is converted with Kotlin's toString, so a null URL is sent in the body as the text
     * "null" rather than left out.
     */
    override suspend fun editProfileImage(token: String, imageUrl: String?, imageType: String): Resources<Any?> {
        return try {
            val response = userService.editImage(token, PostBodyEditImage(imageUrl.toString(), imageType))
            if (response.isSuccessful) {
                Resources.Success(response.body())
            } else {
                Resources.Error(response.errorBody()?.byteStream()?.readStreamAsString() ?: "Unknown error")
            }
        } catch (e: Exception) {
            Resources.Error(e.message ?: "Unknown error")
        }
    }
}
