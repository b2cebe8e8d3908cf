/*
 * A view model that holds the signed-in user's profile in one LiveData and keeps it in step with
 * server calls made through MeRepository: loading the profile, editing sex or birthday, changing
 * the photo, and binding a Facebook or Google account. Each request runs inside launch from
 * BaseViewModel. When a request succeeds, the changed field is written into the object already
 * held, and that same object is posted again so observers refresh. While vmUserInfo has no value,
 * these local updates are skipped even though the request is still sent.
 */
package com.jalvilia.page.me

import activityresult.ActivityResultHelper
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseViewModel
import com.example.mvvm.baseNet.UserInfo
import com.example.mvvm.bus.Bus
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.jalvilia.net.request.EditUserPhotoOSSReq
import com.jalvilia.net.request.EditUserinfoDetailedReq
import com.jalvilia.net.request.FacebookGoogleBindleReq
import com.jalvilia.net.request.GetMyInfo
import com.jalvilia.page.login.facebook.FacebookUser
import com.jalvilia.util.ToastUtils2
import com.pointsculture.fundrama.R
import eventbus.EventTracker

class UserInfoVM : BaseViewModel() {
    private val meRepository by lazy {
        MeRepository()
    }

    val vmUserInfo: MutableLiveData<UserInfo> = MutableLiveData<UserInfo>()

    fun editUserInfo(sex: String?, birthday: String?) {
        this.launch({
            val editUserResp = meRepository.editUserInfo(
                EditUserinfoDetailedReq(
                    sex, birthday
                )
            )
            // Only code 1000 counts as success. If both arguments are non-null, both go to the
            // server, but only sex is written locally, because the birthday branch is an else.
            if (editUserResp.code == 1000) {
                if (sex != null) {
                    vmUserInfo.value?.sex = sex
                    // The instance is the same one, mutated in place, so re-posting it is what
                    // tells observers that it changed.
                    vmUserInfo.postValue(vmUserInfo.value)
                } else if (birthday != null) {
                    vmUserInfo.value?.birthday = birthday
                    vmUserInfo.postValue(vmUserInfo.value)
                }
            }
        })

    }

    fun editUserPhotoOSS(imgUrl: String) {
        this.launch({
            val editUserPhotoOSSResp = meRepository.editUserPhotoOSS(
                EditUserPhotoOSSReq(
                    imgUrl
                )
            )
            // No response code is checked here: whatever newimgurl the response carries replaces
            // the photo.
            vmUserInfo.value?.photo = editUserPhotoOSSResp.newimgurl
            vmUserInfo.postValue(vmUserInfo.value)
            // The first and second blocks both post false to loadingState, so the loading
            // indicator is cleared whichever of the two launch runs.
            EventTracker.with(Bus.loadingState, Boolean::class.javaObjectType).post(false)
        }, {
            EventTracker.with(Bus.loadingState, Boolean::class.javaObjectType).post(false)
        })
    }

    fun facebookBindle(user: FacebookUser) {
        val openId = user.id()
        // A missing photo URI is sent as an empty string rather than null.
        val photo = user.photoUri()?.toString() ?: ""
        val nickname = user.name()
        // With no id, no request is made at all. The name is asserted non-null with !! inside the
        // launch block.
        if (!openId.isNullOrEmpty()) {
            this.launch({
                val facebookGoogleBindleResp = meRepository.facebookGoogleBindle(
                    FacebookGoogleBindleReq(
                        openId, photo, nickname!!, "facebook"
                    )
                )
                if (facebookGoogleBindleResp.code == 1000) {
                    vmUserInfo.value?.facebookopenid = openId
                    vmUserInfo.value?.facebookname = nickname
                    vmUserInfo.postValue(vmUserInfo.value)
                }
            })
        }
    }

    fun getUserInfo() {
        this.launch({
            // The fetched object replaces the held value outright. The edit methods then mutate
            // this instance.
            vmUserInfo.value = meRepository.getMyInfo(
                GetMyInfo()
            )
        })
    }

    fun googleBindle(context: Context) {
        val gso =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken(context.getString(R.string.server_client_id)).requestEmail().build()
        val googleSignInClient =
            GoogleSignIn.getClient(context, gso)
        // Signing out first makes the sign-in intent ask for an account again instead of silently
        // reusing the last one.
        googleSignInClient.signOut()
        val signInIntent = googleSignInClient.signInIntent
        ActivityResultHelper.getInstance(context)
            .observeSignIn(signInIntent).subscribe {
                val data = it.intent
                // Only a missing intent shows the failure toast. A result that is not OK but
                // carries an intent is dropped without feedback.
                if (data != null) {
                    if (it.isResultOk()) {
                        val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                        try {
                            val googleAccount = task.getResult(
                                ApiException::class.java
                            )
                            if (googleAccount != null) {
                                val openId = googleAccount.id
                                val idToken = googleAccount.idToken
                                var photo = ""
                                // The photo stays an empty string when the account has no photo
                                // URL.
                                if (googleAccount.photoUrl != null) {
                                    photo = googleAccount.photoUrl!!.toString() //头像
                                }
                                var nickname = ""

                                // The nickname is built only when both name parts exist, joined
                                // with no separator: family "Li" and given "Wei" give "LiWei".
                                // Otherwise it stays empty.
                                if (googleAccount.familyName != null && googleAccount.givenName != null) {
                                    nickname = googleAccount.familyName + googleAccount.givenName
                                }
                                // This is the same bind request the Facebook path sends, tagged
                                // "google", with the same success check on code 1000.
                                if (!openId.isNullOrEmpty()) {
                                    this.launch({
                                        val facebookGoogleBindleResp = meRepository.facebookGoogleBindle(
                                            FacebookGoogleBindleReq(
                                                openId, photo, nickname, "google"
                                            )
                                        )
                                        if (facebookGoogleBindleResp.code == 1000) {
                                            vmUserInfo.value?.facebookopenid = openId
                                            vmUserInfo.value?.facebookname = nickname
                                            vmUserInfo.postValue(vmUserInfo.value)
                                        }
                                    })
                                } else {
                                    ToastUtils2.showLongToastRes(
                                        context, R.string.failed_login_information
                                    )
                                }
                            } else {
                                ToastUtils2.showLongToastRes(
                                    context, R.string.failed_login_information
                                )

                            }
                        } catch (e: ApiException) {
                            ToastUtils2.showLongToastRes(
                                context, R.string.failed_login_information
                            )
                        }
                    }
                } else {
                    ToastUtils2.showLongToastRes(context, R.string.failed_login_information)
                }
            }
    }
}
