/*
 * Shows the stored LicenceInfo's name, account type and expiry date, plus the device id and a
 * fixed version line. onCreateView binds the views with ButterKnife before loadLicenceInfo runs,
 * because that method writes to them directly. A Realm change listener on the licence object then
 * keeps the three licence fields current, and onDestroyView removes it before unbinding the views.
 */
package com.pro.ldviet.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pro.ldviet.R;
import com.pro.ldviet.io.models.LicenceInfo;

import io.realm.RealmQuery;

import unnamed.AppUtils;
import unnamed.BaseFragment;
import unnamed.RealmInstance;

public class LicenceFragment extends BaseFragment {
    public View rootView;
    @BindView(R.id.tvAccount)
    public TextView tvAccount;
    @BindView(R.id.tvTypeAccount)
    public TextView tvTypeAccount;
    @BindView(R.id.tvExpireDate)
    public TextView tvExpireDate;
    @BindView(R.id.tvImei)
    public TextView tvImei;
    @BindView(R.id.tvVersion)
    public TextView tvVersion;
    public Unbinder unbinder;

    /**
     * Live Realm object set in loadLicenceInfo; the change listener and onDestroyView both use
     * this field.
     */
    public LicenceInfo licenceInfo;

    public LicenceFragment() {
        // Required empty public constructor
    }


    /**
     * Reads this.realm and needs the views already bound; when the query yields null, only
     * tvVersion is written.
     */
    public void loadLicenceInfo() {
        RealmInstance realm = this.realm;
        realm.checkIfValid();
        licenceInfo = (LicenceInfo) new RealmQuery<>(realm, LicenceInfo.class).s();
        if (licenceInfo != null) {
            // Each write checks that the view is still bound and the object is still valid, so a
            // change delivered after the record was deleted leaves the old text in place.
            licenceInfo.addChangeListener((licenceInfo1, changeSet) -> {
                if (tvAccount != null)
                if (licenceInfo != null && licenceInfo.isValid())
                    tvAccount.setText(TextUtils.isEmpty(licenceInfo.getName()) ? "" : licenceInfo.getName());

                if (tvTypeAccount != null)
                    if (licenceInfo != null && licenceInfo.isValid())
                        tvTypeAccount.setText(licenceInfo.getType() == 0 ? "Thường" : "VIP");

                if (tvExpireDate != null)
                    if (licenceInfo != null && licenceInfo.isValid())
                        tvExpireDate.setText(licenceInfo.getExpiredAt());
            });
            // The listener reacts only to later changes, so the current values are written once
            // here.
            tvAccount.setText(TextUtils.isEmpty(licenceInfo.getName()) ? "" : licenceInfo.getName());
            tvTypeAccount.setText(licenceInfo.getType() == 0 ? "Thường" : "VIP");
            tvExpireDate.setText(licenceInfo.getExpiredAt());
        }

        tvVersion.setText("LDProViet - Version 2.0");

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_licence, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        setToolbarTitle(getString(R.string.app_name));
        loadLicenceInfo();
        // The device id is filled apart from the licence and is shown even when no licence is
        // stored.
        tvImei.setText(AppUtils.getDeviceId(context));
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Listeners are removed before the views are unbound, so no change callback runs for a
        // fragment whose view is gone.
        if (licenceInfo != null) {
            licenceInfo.removeAllChangeListeners();
        }
        super.onDestroyView();
        unbinder.unbind();
    }

}
