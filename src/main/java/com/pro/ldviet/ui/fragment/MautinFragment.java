/*
 * Shows a list of names from AppUtils.getBetTypeNames() and, when a row is tapped, shows the
 * matching description text in a separate text view. onCreate builds the two parallel lists, the
 * titles from that call and the descriptions from fixed strings. onCreateView binds the views and
 * gives the titles, plus this fragment as click callback, to a TinMauAdapter. onItemClick then
 * maps the tapped position to a description. The two lists are matched by index only, so their
 * orders must agree.
 */
package com.pro.ldviet.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pro.ldviet.R;
import com.pro.ldviet.ui.adapter.TinMauAdapter;
import com.pro.ldviet.ui.view.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils;
import unnamed.BaseFragment;
import unnamed.ItemClickCallback;
import java.util.Collections;
import androidx.core.content.ContextCompat;

public class MautinFragment extends BaseFragment
    implements ItemClickCallback {

  /**
   * Filled by ButterKnife.bind in onCreateView and nulled by unbind in onDestroyView, so both
   * fields are usable only while the view exists.
   */
  @BindView(R.id.rcv)
  public RecyclerView mRcvList;
  @BindView(R.id.tvBindExp)
  public TextView mTvBind;

  public TinMauAdapter adapter;
  public View rootView;
  public Unbinder unbinder;

  /**
   * Parallel lists: when row i of titles is tapped, entry i of descriptions is shown. Both are
   * built in onCreate, so they survive view recreation.
   */
  public List<String> titles;
  public List<String> descriptions;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    titles = new ArrayList<>();
    // The empty list created just above is replaced at once by the returned list.
    titles = AppUtils.getBetTypeNames();

    descriptions = new ArrayList<>();
    ArrayList<String> daxien = new ArrayList<>();
    // Each entry lists accepted spellings separated by commas, followed by an input sample after
    // "vd:". Entries must stay in the same order as titles.
    daxien.add("de ,de dau, de dit, de dau dit, dau chan, dau le, dau to, dau be, dit le, dit chan, dit to, dit nho... vd: de dau 1 2 3 dit 3 4 5 b\u1ecf 11 22 x 10k day rong x 10 chan chan le le x 3k tong 3 x 2k \u0111\u1ec1 11 22 33 44 x 10k \u0111\u1ea7u 3 4 5 x 20k dit 6 7 8 b\u1ed9 12 x10k");
    daxien.add("dekeplech, de kep lech, keplech, kep lech, keplach, kep lach, kl. vd: dekeplech x 10k");
    daxien.add("dekepbang, de kep bang, dekb, kepbang, kep bang, kep bag,  kb, kep b, kepban, kepbangg, de kep, dekep. vd: de kep x10k");
    daxien.add("de cham, decham, cham, cha m, c ham, dinh, djnh. vd:de cham 3 4 5 x 10k");
    daxien.add("de cham le, dechamle, cham le, chamle. vd: chamle x 10k");
    Collections.addAll(daxien,
        "de cham chan, dechamchan, cham chan, chamchan. vd: chamchan x 10k",
        "de cham lon, dechamlon, cham lon, chamlon, de cham to, dechamto, cham to, chamto, de cham cao, dechamcao, cham cao, chamcao. vd:de chạm lớn x 10k",
        "de cham be, dechambe, cham be, chambe, de cham nho, dechamnho, cham nho, chamnho, de cham thap, dechamthap, chamthap, cham thap. vd:de chạm bé x 10k",
        "satkepbang, sat kep bang, skb, de skb, de sat kep bang, desatkepbang, deskb, satkep, sat kep, sk. vd: desatkep 11 22 33 x 10k");
    Collections.addAll(daxien,
        "satkeplech, sat kep lech, skl, de skl, de sat kep lech, desatkeplech, deskl. vd:de skl x10k",
        "kepam, kep am, ka, de ka, de kep am, dekepam, dka. vd:de ka x 10k",
        "tong, de tong, detong, tongchan, tong chan, tongle, tong le, tong lon, tonglon, tong cao, tongcao, tong to, tongto, tong be, tongbe, tong nho, tongnho, tong thap, tongthap, tongtren 10, tongtren10, tong> 10, tong > 10, tong>10, tong tren 10, tongtrenmuoi, tong tren muoi, tongduoimuoi, tong duoi muoi, tong duoi 10, tongduoi10, tong< 10, tong <10, tong < 10, tongduoi 10. vd:de tong 1 2 3 x10k",
        "debo, de bo. vd: de bo 13 x10k");
    Collections.addAll(daxien,
        "daudb, dau db, de daudb, de dau db, dau dac biet, de dau dac biet. vd: daudb 11 22 33 dit 3 4 x 10k",
        "tong ko chia het cho 3, tong ko chia het 3, ko chia het 3, kochiahetcho3, ko chia het cho 3, ko chia 3, ko chia3, ko chia het 3, ko chiahet3, ko chia het3, khong chia het 3, khongchiahetcho3, khong chia het cho 3, khong chia 3, khong chia3, khong chia het 3, khong chiahet3, khong chia het3. vd:de ko chia 3 x 10k",
        "tong chia het cho 3, tong chia het 3, chiahetcho3, chia het cho 3, chia het 3, chiahet 3, chia het 3. vd:de chia het 3 x 10k",
        "chia3du1, chia 3 du 1, chia3 du1, chiahet3 du 1, chiahetcho3 du 1. vd:de chia3du1 x 10k");
    Collections.addAll(daxien,
        "chia3du2, chia 3 du 2, chia3 du2, chia cho 3 du 2, chiahetcho3 du 2. vd:de chia3du2 x 10k",
        "daychuot, hangchuot, day chuot, hang chuot, giap chuot, giapchuot, giapti, giap ti. vd: de day chuot x 10k. Các giáp khác tương tự chỉ cần thêm \"day\" hoặc \"hang\" hoặc \"giap\" + tên con giáp",
        "chan le, chanle, le chan, lechan, chanchan, chan chan, lele, le le, tonho, to nho, lon be, lonbe, caothap, cao thap, nho to, nho to, belon, be lon, thapcao, thap cao, toto, to to, lon lon, lonlon, cao cao, caocao, nhonho, nho nho, bebe, be be, thap thap, thapthap.\nvd: de chan le x 10k",
        "bc, ba cang, bacang, 3cang, 3 cang. vd: bc 111 222 333 x10k");
    Collections.addAll(daxien,
        "giainhat, giai nhat, gn. vd: gn 11 22 33 44 x 10k",
        "lo, Lo, lô, Lô. vd: lo 13x10d",
        "xien, lo xien, lx, loxien. vd: xien 11 22 33 x 100k 22 33 x 10k 11 22 33 44 x 20k",
        "xien quay, xienquay, xq, xquay. vd: \"xq2 22 33 44 56 x 10k \nxq3 44 55 66 77 x10k\nxq4 55 66 77 88 99 00 x 10k\nxq 22 33 x 10k 55 66 77 88 x 20k\"");
    // After this add the list holds 26 entries: five single adds, five batches of four and this
    // one. Valid positions are therefore 0 to 25, and a tapped position beyond that makes get
    // throw IndexOutOfBoundsException.
    daxien.add("2 cua, 2cua, hai cua, hai cua. vd: 2 cua 12 13 x 10");
    // descriptions now refers to daxien itself, and the list created earlier in this method is
    // dropped.
    descriptions = daxien;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager adds the returned view to container
    // itself.
    rootView = inflater.inflate(R.layout.fragment_maucau, container, false);
    // Must run before mRcvList or mTvBind are used; the returned Unbinder is kept for
    // onDestroyView.
    unbinder = ButterKnife.bind(this, rootView);
    setToolbarTitle(getString(R.string.menu_11));
    // context is inherited from BaseFragment, and passing this registers onItemClick as the
    // row-click callback.
    adapter = new TinMauAdapter(context, titles, this);
    mRcvList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
    mRcvList.addItemDecoration(
        new DividerItemDecoration(ContextCompat.getDrawable(context, R.drawable.item_divider_simple)));
    mRcvList.setAdapter(adapter);
    return rootView;
  }

  @Override
  public void onDestroyView() {
    // Unbinding before super nulls both view fields; the binding throws if unbind is called a
    // second time.
    unbinder.unbind();
    super.onDestroyView();
  }

  @Override
  public void onItemClick(View view, int position) {
    // The position indexes descriptions directly, so it must fall within the 26 entries built in
    // onCreate.
    mTvBind.setText(descriptions.get(position));
  }
}
