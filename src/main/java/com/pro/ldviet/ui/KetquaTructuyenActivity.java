/*
 * Loads a small HTML page into a WebView, with an iframe that embeds an external page and passes
 * it a date chosen from the current hour.
 */
package com.pro.ldviet.ui;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pro.ldviet.R;

import java.util.Calendar;

import unnamed.DateUtilsKt;

public class KetquaTructuyenActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    @BindView(R.id.web)
    public WebView wvContent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ketqua_tructiep);

        ButterKnife.bind(this);

        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mToolbar.setNavigationOnClickListener(v -> onBackPressed());

        Calendar c = Calendar.getInstance();
        String timeNow = "";
        // Before 18:00 the previous day's date is used, from 18:00 on the current day's: at 17:59
        // the page asks for yesterday, at 18:00 for today.
        if (c.get(Calendar.HOUR_OF_DAY) < 18) {
            c.add(Calendar.DATE, -1);
            timeNow = DateUtilsKt.formatDateDashed(c.getTimeInMillis());
        } else {
            timeNow = DateUtilsKt.formatDateDashed(c.getTimeInMillis());
        }

        // JavaScript is enabled so that the embedded page can run its scripts.
        wvContent.getSettings().setJavaScriptEnabled(true);

        String html = "<!DOCTYPE html><html>\n" +
                "<head>\n" +
                "    <title>LDProViet2</title>\n" +
                "</head>\n" +
                "<body>\n" +
                "<iframe frameborder=\"0\" height=\"700\" scrolling=\"yes\" width=\"100%\" src=" +
                "\"https://xoso.me/embedded/kq-mienbac?ngay_quay=" + timeNow + "\"></iframe>\n" +
                "</body>\n" +
                "</html>";
        // The page is passed as a data string, with its charset in the MIME type; the null
        // encoding argument means the data is not read as base64.
        wvContent.loadData(html, "text/html; charset=UTF-8", null);
    }
}
