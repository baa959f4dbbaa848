/*
 * Signs an account in over two network calls and stores the result. The sign-in body yields a
 * token, which builds the client for the limits call. A good limits answer goes to saveAccount,
 * which writes the account in one Realm transaction and reopens the screen. Every path ends by
 * dismissing the activity's progress dialog, either directly or through onFailure, and a failed
 * path shows a toast.
 */
package unnamed;

import android.content.Intent;
import android.widget.Toast;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.pro.ldviet.io.AppApi;
import com.pro.ldviet.io.models.ContactLoto;
import com.pro.ldviet.io.models.LoginResponse;
import com.pro.ldviet.io.models.LoginResponseError;
import com.pro.ldviet.io.models.UserLimitBuyResponse;
import com.pro.ldviet.io.models.Viet88Account;
import com.pro.ldviet.ui.Viet88AddAccountActivity;

import java.util.List;
import java.util.UUID;

import io.realm.RealmQuery;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer of the One789 sign-in sent by Viet88AddAccountActivity's login button. A signed-in account
 * gets its limits from the games API (per bet type: points of a number in one play, and its
 * maximum over the day), is stored with name, password and token, and the screen reopens on it so
 * that its prices can be set within those limits. A refused sign-in is reported.
 */
public class LoginCallback implements Callback<ResponseBody> {
    /**
     * Used for the screen's own fields, its Realm and its progress dialog, and for navigation.
     */
    public final Viet88AddAccountActivity activity;
    /**
     * Used as the Context for toasts, the API client and the restart Intent.
     */
    public final Viet88AddAccountActivity context;

    public LoginCallback(Viet88AddAccountActivity activity, Viet88AddAccountActivity context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        try {
            ObjectMapper mapper = new ObjectMapper();
            // A 200 with a body is the only case treated as signed in; any other code goes to the
            // error branch.
            if (response.code() == 200 && response.body() != null) {
                // The body can be read only once, so the token is taken from this single parse.
                String token = mapper.readValue(response.body().string(), LoginResponse.class).getIdToken();
                // The limits call is authenticated with the token just received, so it can only
                // start after the sign-in has been parsed.
                AppUtils.createApiClient(context, token).create(AppApi.class).getLimitBuy().enqueue(new Callback<List<UserLimitBuyResponse>>() {
                    @Override
                    public void onResponse(Call<List<UserLimitBuyResponse>> call, Response<List<UserLimitBuyResponse>> limits) {
                        activity.progressDialog.dismiss();
                        if (limits.code() == 200 && limits.body() != null) {
                            // Nothing is stored until the limits arrive, so a stored account
                            // always carries its token together with the limits that came with it.
                            saveAccount(token, limits.body());
                        } else {
                            Toast.makeText(context, "Có lỗi xảy ra.", Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<List<UserLimitBuyResponse>> call, Throwable t) {
                        // Reuses the outer failure handling with a null call, since that handler
                        // never reads the call.
                        LoginCallback.this.onFailure(null, t);
                    }
                });
            } else {
                activity.progressDialog.dismiss();
                // With no error body the toast still shows, with an empty message after the fixed
                // text.
                String message = response.errorBody() == null ? ""
                        : mapper.readValue(response.errorBody().string(), LoginResponseError.class).getMessage();
                Toast.makeText(context, "Kiểm tra lại tên đăng nhập hoặc mật khẩu! " + message, Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Parse failures and other thrown errors in either branch end here, so the dialog is
            // still dismissed and the user sees the error toast.
            onFailure(call, e);
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        activity.progressDialog.dismiss();
        Toast.makeText(context, "Có lỗi xảy ra.", Toast.LENGTH_LONG).show();
    }

    /** Stores the signed-in account with its limits, then reopens the screen on it. */
    public final void saveAccount(String token, List<UserLimitBuyResponse> limits) {
        RealmInstance realm = activity.realm;
        Viet88Account account = activity.account;
        // Everything up to commitTransaction is written in one transaction: the account's fields,
        // any change to the former priority account, and the new contact.
        realm.beginTransaction();
        account.setUsername(RealmUtils.getText(activity.mEtName));
        account.setPassword(RealmUtils.getText(activity.mEtPassword));
        account.setToken(token);
        // Each limit fills a pair of fields: perPlay goes to the per-number field and perDay to
        // its Max field. For example, gameType 0, betType 1, maxPointPerNumber 500 and
        // totalPointPerNumber 5000 set lo1Con to 500 and loMax to 5000. Pairs not listed below are
        // ignored, and fields with no matching limit keep their earlier values.
        for (UserLimitBuyResponse limit : limits) {
            double perPlay = limit.getMaxPointPerNumber();
            double perDay = limit.getTotalPointPerNumber();
            // Game type 1 is used only with bet type 11; its other bet types are ignored.
            if (limit.getGameType() == 1L && limit.getBetType() == 11L) {
                account.setBaCang(perPlay);
                account.setBaCangMax(perDay);
            } else if (limit.getGameType() == 0L) {
                switch ((int) limit.getBetType()) {
                    case 0: account.setDe1Con(perPlay); account.setDeMax(perDay); break;
                    case 1: account.setLo1Con(perPlay); account.setLoMax(perDay); break;
                    case 2: account.setXien2(perPlay); account.setXien2Max(perDay); break;
                    case 3: account.setXien3(perPlay); account.setXien3Max(perDay); break;
                    case 4: account.setXien4(perPlay); account.setXien4Max(perDay); break;
                    case 21: account.setDeDau(perPlay); account.setDeDauMax(perDay); break;
                    case 22: account.setGiaiNhat(perPlay); account.setGiaiNhatMax(perDay); break;
                    case 23: account.setDeDauGiaiNhat(perPlay); account.setDeDauGiaiNhatMax(perDay); break;
                }
            }
        }
        // The priority flag comes from the checkbox at save time, not from the server.
        account.setUuTien(activity.cbUuTien.isChecked());
        // only one account can be the priority account
        if (account.isUuTien()) {
            RealmQuery query = RealmUtils.createQuery(realm, realm, Viet88Account.class);
            query.C("id", account.getId());
            query.j("isUuTien", Boolean.TRUE);
            Viet88Account existedAccount = (Viet88Account) query.s();
            // When the query returns an account, its flag is cleared in the same transaction
            // before this account is written.
            if (existedAccount != null) {
                existedAccount.setUuTien(false);
            }
        }
        // Inserts the account, or overwrites the stored row that has the same primary key.
        realm.copyToRealmOrUpdate(account);
        // the account's own contact, under which what is played to it is booked
        RealmQuery contactQuery = RealmUtils.createQuery(realm, realm, ContactLoto.class);
        contactQuery.p("name", account.getUsername(), CaseSensitivity.SENSITIVE);
        contactQuery.j("isViet88", Boolean.TRUE);
        // A contact is created only when the query finds none, so signing in again does not add a
        // second contact.
        if (contactQuery.s() == null) {
            ContactLoto contact = new ContactLoto(UUID.randomUUID().toString(), true);
            contact.setName(account.getUsername());
            realm.copyToRealm(contact);
        }
        realm.commitTransaction();
        // The screen is reopened in edit mode on the saved id, and finish() removes the add screen
        // from the back stack.
        Intent intent = new Intent(context, Viet88AddAccountActivity.class);
        intent.putExtra("arg_add_new", false);
        intent.putExtra("arg_acc_id", account.getId());
        activity.startActivity(intent);
        activity.finish();
    }
}
