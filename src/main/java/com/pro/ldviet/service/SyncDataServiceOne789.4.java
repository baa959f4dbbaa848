package com.pro.ldviet.service;

import android.app.Service;
import android.content.SharedPreferences;
import android.text.TextUtils;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.pro.ldviet.io.AppApi;
import com.pro.ldviet.io.models.Additional;
import com.pro.ldviet.io.models.ContactLoto;
import com.pro.ldviet.io.models.Item;
import com.pro.ldviet.io.models.LdDangChuyenDi;
import com.pro.ldviet.io.models.LdTempSend;
import com.pro.ldviet.io.models.LdUploadBody;
import com.pro.ldviet.io.models.LicenceInfo;
import com.pro.ldviet.io.models.LoginBody;
import com.pro.ldviet.io.models.LoginResponse;
import com.pro.ldviet.io.models.LoginResponseError;
import com.pro.ldviet.io.models.Loto;
import com.pro.ldviet.io.models.LotoDatabase;
import com.pro.ldviet.io.models.Ticket;
import com.pro.ldviet.io.models.UserProfile;
import com.pro.ldviet.io.models.Viet88Account;

import io.realm.RealmQuery;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import unnamed.AppUtils;
import unnamed.CaseSensitivity;
import unnamed.Connection;
import unnamed.HttpBody;
import unnamed.LocalDatabase;
import unnamed.LotoResults;
import unnamed.NotificationHelper;
import unnamed.RealmUtils;

public class SyncDataServiceOne789 extends Service {

	public static Connection connection;
	public static boolean realtimeRunning;

	public ExecutorService executor;
	public LicenceInfo licenceInfo;

	/**
	 * Runs one sync on the executor. If runSync throws, the group's pending LdDangChuyenDi rows
	 * are deleted so they do not stay queued.
	 */
	public class SyncTask implements Runnable {
		public String groupId;
		public List<LdTempSend> tempSends;
		public boolean flag;

		public SyncTask(String groupId, List<LdTempSend> tempSends, boolean flag) {
			this.groupId = groupId;
			this.tempSends = tempSends;
			this.flag = flag;
		}

		@Override
		public void run() {
			try {
				runSync(SyncDataServiceOne789.this, groupId, tempSends, flag, false);
			} catch (Exception e) {
				e.printStackTrace();
				LocalDatabase realm = LocalDatabase.getInstance();
				realm.checkIfValid();
				RealmQuery<LdDangChuyenDi> pendingQuery = new RealmQuery<>(realm, LdDangChuyenDi.class);
				LotoResults pendingQueue = RealmUtils.findAllEqualTo(pendingQuery.b, pendingQuery, "groupId", groupId,
						CaseSensitivity.SENSITIVE);
				if (pendingQueue.size() > 0) {
					realm.beginTransaction();
					pendingQueue.deleteAll();
					realm.commitTransaction();
				}
				realm.close();
			}
		}
	}

	/**
	 * Sends the bets for one button to One789 and records what went through. Every path that stops
	 * early, and the normal end, removes this group's pending LdDangChuyenDi rows when groupId is
	 * non-empty. Elements of originLoto can have their sotien lowered in place.
	 */
	public final void pushLotoToOne789(LocalDatabase realm, String groupId, List<LdTempSend> tempSends,
								  int button, String term, List<Loto> originLoto,
								  HashMap<Integer, HashMap<String, Long>> ghiSoPrice,
								  HashMap<Integer, Long> v88Price, Viet88Account account,
								  boolean isRetry, HashMap<Long, Long> timeStatus) {
		SharedPreferences sp = getApplicationContext().getSharedPreferences("sp_loto", MODE_PRIVATE);
		long lastTimeSent = sp.getLong("sp_time_push_one789", 0);
		long currentTimeSent = System.currentTimeMillis();
		long timeDiff = currentTimeSent - lastTimeSent;
		// The push time is stored before the wait and again after it, so other pushes measure from
		// the latest moment.
		NotificationHelper.setPushTimeOne789(getApplicationContext(), currentTimeSent);
		// keep at least 6 seconds between two pushes
		if (timeDiff < 6000) {
			try {
				// If the last push was 2000 ms ago, this sleeps 4000 ms. An interrupted sleep just
				// carries on.
				Thread.sleep(6000 - timeDiff);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		NotificationHelper.setPushTimeOne789(getApplicationContext(), System.currentTimeMillis());
		// Unboxing throws NullPointerException when timeStatus has no entry for this button. Any
		// value other than 1 ends the push.
		long currentTimeStatus = timeStatus.get((long) button); // 1 = bat dau

		//kiểm tra có cho đánh không
		if (currentTimeStatus != 1) {
			String message = "One789 chưa đến giờ đánh!";
			broadcastMessage(this, message);
			MyFirebaseMessagingService.showNotification(this, "One789", message);
			//cập nhật lại dữ liệu
			if (!TextUtils.isEmpty(groupId)) {
				RealmQuery<LdDangChuyenDi> pendingQuery = RealmUtils.createQuery(realm, realm, LdDangChuyenDi.class);
				LotoResults pendingQueue = RealmUtils.findAllEqualTo(pendingQuery.b, pendingQuery, "groupId", groupId,
						CaseSensitivity.SENSITIVE);
				if (pendingQueue.size() > 0){
					realm.beginTransaction();
					pendingQueue.deleteAll();
					realm.commitTransaction();
				}
			}
			return;
		}

		Retrofit smRetrofit = AppUtils.createIdRetrofit(this, account.getToken());
		AppApi smAppApi = smRetrofit.create(AppApi.class);
		Call<HttpBody> userProfile = smAppApi.getUserProfile();
		long balance = 0;
		try {
			Response<HttpBody> response = userProfile.execute();
			ObjectMapper mapper = new ObjectMapper();
			if (response.code() == 200 && response.body() != null) {
				UserProfile up = mapper.readValue(response.body().string(), UserProfile.class);
				// The usable amount is the lower of balance and credit limit. On any other status
				// code or an IOException, balance stays 0, so nothing fits and the method ends in
				// the out-of-money branch.
				long balanceTemp = Math.min(up.getBalance(), up.getCreditLimit());
				balance = (long) balanceTemp;
			} else if (response.code() == 401 && !isRetry){
				Retrofit retrofit = AppUtils.createIdRetrofitWithWrap(getApplicationContext(), false);
				AppApi appApi = retrofit.create(AppApi.class);
				Call<HttpBody> login = appApi.loginOne789(new LoginBody(account.getUsername(), account.getPassword()));
				try {
					Response<HttpBody> responseLogin = login.execute();
					if (responseLogin.code() == 200 && responseLogin.body() != null) {
						LoginResponse loginResponse = mapper.readValue(responseLogin.body().string(), LoginResponse.class);
						realm.beginTransaction();
						account.setToken(loginResponse.getIdToken());
						realm.commitTransaction();
						// The new token is written inside a transaction because account is a
						// database object. The recursion then starts over, including the 6-second
						// spacing.
						pushLotoToOne789(realm, groupId, tempSends, button, term, originLoto, ghiSoPrice, v88Price, account, true, timeStatus);
						return;
					}
					if (responseLogin.errorBody() != null) {
						LoginResponseError loginResponseError = mapper.readValue(responseLogin.errorBody().string(), LoginResponseError.class);
						MyFirebaseMessagingService.showNotification(this, account.getUsername(), "Kiểm tra lại tên đăng nhập hoặc mật khẩu!" + loginResponseError.getMessage());
					}
				} catch (IOException e) {
					e.printStackTrace();
					MyFirebaseMessagingService.showNotification(this, account.getUsername(), "Có lỗi trong quá trình đăng nhập. Kiểm tra lại tên đăng nhập hoặc mật khẩu! ");
					broadcastError(this, "Có lỗi trong quá trình đăng nhập. Kiểm tra lại tên đăng nhập hoặc mật khẩu! ");
				}
				//cập nhật lại dữ liệu
				if (!TextUtils.isEmpty(groupId)) {
					realm.checkIfValid();
					RealmQuery<LdDangChuyenDi> pendingQuery = new RealmQuery<>(realm, LdDangChuyenDi.class);
					pendingQuery.b.checkIfValid();
					pendingQuery.p("groupId", groupId, CaseSensitivity.SENSITIVE);
					LotoResults pendingQueue = pendingQuery.q();
					if (pendingQueue.size() > 0){
						realm.beginTransaction();
						pendingQueue.deleteAll();
						realm.commitTransaction();
					}
				}
				return;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		// This total in points is taken before trimming. It is compared with the trimmed total to
		// warn about a partial push.
		int sotien = 0;
		for (Loto loto : originLoto) {
			sotien += loto.getSotien();
		}

		List<Loto> lotoList = new ArrayList<>();

		double totalOrderPrice = 0;
		// Greedy fill in list order, at price = v88Price plus any ghiSoPrice surcharge for the
		// number. With balance 1000 and price 30, a 20-point loto costs 600. A second 20-point
		// loto would reach 1200, so it is cut to 13 points (600 + 390 = 990), and every loto after
		// it is dropped.
		for (Loto loto : originLoto) {
			long price;
			// ghiSoPrice must contain this button, or get(button) throws. v88Price must contain it
			// too, or unboxing throws.
			if (ghiSoPrice.get(button).get(loto.getGhiso()) == null){
				price = v88Price.get(button);
			}else {
				price = v88Price.get(button) + ghiSoPrice.get(button).get(loto.getGhiso());
			}
			Double totalPrice = totalOrderPrice + (loto.getSotien() * price);
			if (totalPrice <= balance) {
				lotoList.add(loto);
				totalOrderPrice = totalPrice;
			} else {
				int amount = 0;
				for (int i = 1; i <= loto.getSotien(); i++) {
					if (totalOrderPrice + (i * price) <= balance){
						amount = i;
					}else {
						break;
					}
				}
				if (amount != 0) {
					loto.setSotien(amount);
					lotoList.add(loto);
				}
				break;
			}
		}
		if (lotoList.size() == 0) {
			if (!TextUtils.isEmpty(groupId)) {
				RealmQuery<LdDangChuyenDi> pendingQuery = RealmUtils.createQuery(realm, realm, LdDangChuyenDi.class);
				LotoResults pendingQueue = RealmUtils.findAllEqualTo(pendingQuery.b, pendingQuery, "groupId", groupId,
						CaseSensitivity.SENSITIVE);
				if (pendingQueue.size() > 0){
					realm.beginTransaction();
					pendingQueue.deleteAll();
					realm.commitTransaction();
				}
			}
			String error = "Tài khoản của bạn đã chạm hạn mức hoặc hết tiền!";
			broadcastMessage(this, error);
			MyFirebaseMessagingService.showNotification(this, "Đẩy lên One789 có lỗi", error);
			return;
		}

		int afterOrderPrice = 0;
		for (Loto loto : lotoList) {
			afterOrderPrice += loto.getSotien();
		}
		// Both sides are point counts, not money.
		if (afterOrderPrice < sotien) {
			String error = "Không thể đẩy toàn bộ lên one789 vì tài khoản đã hêt tiền!";
			broadcastMessage(this, error);
			MyFirebaseMessagingService.showNotification(this, "One789 thông báo.", error);
		}

		LdUploadBody ldUploadBody = new LdUploadBody();
		ldUploadBody.setTerm(term);
		ldUploadBody.setIgnorePrice(true);
		List<Ticket> tickets = new ArrayList<>();

		Ticket ticket = new Ticket();
		ticket.setBetType((long) button);
		// Bet type 11 is the only one sent with game type 1 and an Additional block. All others
		// use game type 0.
		if (button == 11){
			ticket.setGameType((long) 1);
			ticket.setAdditional(new Additional((long) 0, (long) 57344, false));
		}else {
			ticket.setGameType((long) 0);
		}

		List<Item> items = new ArrayList<>();
		//fill data
		for (Loto loto : lotoList){
			Item item = new Item();
			item.setPoint(loto.getSotien());

			long price;
			if (ghiSoPrice.get(button).get(loto.getGhiso()) == null){
				price = v88Price.get(button);
			}else {
				price = v88Price.get(button) + ghiSoPrice.get(button).get(loto.getGhiso());
			}
			item.setPrice(price);

			List<String> numbers = new ArrayList<>();
			// A comma-separated ghiso becomes several numbers in one item. Otherwise it becomes a
			// single number.
			if (loto.getGhiso().contains(",")){
				String[] numStr = loto.getGhiso().split(",");
				for (String value : numStr){
					numbers.add(value);
				}
			}else {
				numbers.add(loto.getGhiso());
			}
			item.setNumbers(numbers);
			items.add(item);
		}
		ticket.setItems(items);
		tickets.add(ticket);

		ldUploadBody.setTickets(tickets);
		Retrofit upRetrofit = AppUtils.createApiClient(this, account.getToken());
		AppApi upAppApi = upRetrofit.create(AppApi.class);
		Call<HttpBody> call = upAppApi.postOne789(ldUploadBody);
		try {
			Response<HttpBody> response = call.execute();
			if (response.code() == 200 && response.body() != null) {

				String trString = "";
				try {
					ObjectMapper objectMapper = new ObjectMapper();
					JsonNode node = objectMapper.readTree(response.body().string());
					// The transaction id comes from the first element of the response array. If
					// parsing fails, trString stays empty, saveLotoTemps is skipped, and transfer
					// records are still written with the empty id.
					trString = node.get(0).get("Tx").asText();
					saveLotoTemps(realm, lotoList, trString, account.getId());
				} catch (Exception e) {
					e.printStackTrace();
				}

				// With a group, each loto adds its points to the first record matching groupId,
				// ghiso and kieuchoi. A loto with no match is not recorded.
				if (!TextUtils.isEmpty(groupId)) {
					//update viet88 values
					realm.checkIfValid();
					RealmQuery<ContactLoto> viet88Query = new RealmQuery<>(realm, ContactLoto.class);
					viet88Query.b.checkIfValid();
					viet88Query.p("name", account.getUsername(), CaseSensitivity.SENSITIVE);
					viet88Query.j("isViet88", Boolean.TRUE);
					ContactLoto contact = (ContactLoto) viet88Query.s();
					realm.beginTransaction();

					for (Loto originalLoto : lotoList) {
						realm.checkIfValid();
						RealmQuery<LotoDatabase> lotoQuery = new RealmQuery<>(realm, LotoDatabase.class);
						lotoQuery.b.checkIfValid();
						lotoQuery.p("groupId", groupId, CaseSensitivity.SENSITIVE);
						lotoQuery.b.checkIfValid();
						lotoQuery.p("ghiso", originalLoto.getGhiso(), CaseSensitivity.SENSITIVE);
						lotoQuery.b.checkIfValid();
						lotoQuery.n("kieuchoi", originalLoto.getKieuchoi());
						LotoDatabase lotoDatabase = (LotoDatabase) lotoQuery.s();
						if (lotoDatabase != null) {
							lotoDatabase.setChuyenV88(lotoDatabase.getChuyenV88() + originalLoto.getSotien());
							if (contact != null){
								addTransferRecord(realm, account, ghiSoPrice, v88Price, contact, originalLoto, lotoDatabase, originalLoto.getSotien(), trString);
							}
						}
					}

					realm.commitTransaction();
				}else if (tempSends != null && tempSends.size()  > 0){
					realm.beginTransaction();

					// Must produce the same dd/MM/yyyy text stored in ngayGhi, or no record of
					// today will match.
					SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
					String dateNow = format.format(Calendar.getInstance().getTime());

					realm.checkIfValid();
					RealmQuery<ContactLoto> viet88Query = new RealmQuery<>(realm, ContactLoto.class);
					viet88Query.b.checkIfValid();
					viet88Query.p("name", account.getUsername(), CaseSensitivity.SENSITIVE);
					viet88Query.j("isViet88", Boolean.TRUE);
					ContactLoto contact = (ContactLoto) viet88Query.s();

					for (Loto originalLoto : lotoList) {
						realm.checkIfValid();
						RealmQuery<LotoDatabase> lotoQuery = new RealmQuery<>(realm, LotoDatabase.class);
						lotoQuery.b.checkIfValid();
						lotoQuery.p("ngayGhi", dateNow, CaseSensitivity.SENSITIVE);
						lotoQuery.b.checkIfValid();
						lotoQuery.p("ghiso", originalLoto.getGhiso(), CaseSensitivity.SENSITIVE);
						lotoQuery.b.checkIfValid();
						lotoQuery.n("kieuchoi", originalLoto.getKieuchoi());
						LotoResults lotoDatabases = lotoQuery.q();
						if (lotoDatabases.size() > 0) {
							int remainNumber = originalLoto.getSotien();
							for (int j = 0; j < lotoDatabases.size(); j++) {
								LotoDatabase lotoDatabase = (LotoDatabase) lotoDatabases.get(j);
								// Room left on a record is its sotien minus what already went to
								// Thuong and V88. Records with no room are skipped.
								int overThuong = lotoDatabase.getSotien() - lotoDatabase.getChuyenThuong() - lotoDatabase.getChuyenV88();
								if (overThuong > 0){
									if (remainNumber <= overThuong){ // not over
										lotoDatabase.setChuyenV88(lotoDatabase.getChuyenV88() + remainNumber);
										if (contact != null){
											addTransferRecord(realm, account, ghiSoPrice, v88Price, contact, originalLoto, lotoDatabase, remainNumber, trString);
										}
										break;
									}else {
										// The last record with room takes the whole remainder,
										// even beyond its room. With 10 points and rooms of 4 then
										// 3, the first gets 4 and the second is set to 6. If the
										// last record has no room, the rest is not recorded.
										if (j == lotoDatabases.size() - 1){
											lotoDatabase.setChuyenV88(remainNumber);
											if (contact != null){
												addTransferRecord(realm, account, ghiSoPrice, v88Price, contact, originalLoto, lotoDatabase, remainNumber, trString);
											}
											remainNumber = 0;
										}else {
											lotoDatabase.setChuyenV88(overThuong);
											if (contact != null){
												addTransferRecord(realm, account, ghiSoPrice, v88Price, contact, originalLoto, lotoDatabase, overThuong, trString);
											}
											remainNumber -= overThuong;
										}
									}
								}
							}
						} else {
							// No record for today: a new one with sotien 0 is stored, so it only
							// counts the points sent to V88.
							LotoDatabase lotoDatabase = new LotoDatabase(originalLoto);
							lotoDatabase.setSotien(0);
							lotoDatabase.setChuyenV88(originalLoto.getSotien());
							lotoDatabase.setNgayGhi(dateNow);
							realm.copyToDatabase(lotoDatabase);
						}
					}

					realm.commitTransaction();
				}
			} else {
				if (response.code() == 400 && response.errorBody() != null){
					String errorResponse = response.errorBody().string();
					// Only rate-limit and over-quantity rejections are retried, after 5 s. There
					// is no cap on the number of tries.
					if (!errorResponse.contains("RateLimitExceededException")
							&& !errorResponse.contains("Quý khách thực hiện cược vượt số lượng cho phép")){
						MyFirebaseMessagingService.showNotification(this, "Đẩy lên One789 có lỗi", "Bạn vui lòng kiểm tra lại kết nối mạng hoặc server One789 đang có vấn đề!");
						broadcastError(this, "Bạn vui lòng kiểm tra lại kết nối mạng hoặc server One789 đang có vấn đề!");
					} else {
						//retry
						//sleep
						try {
							Thread.sleep(5000);
						} catch (Exception e) {
							e.printStackTrace();
						}
						try {
							// Resends the already trimmed lotoList. The balance is fetched again
							// and the list trimmed again. The same isRetry value is passed on.
							pushLotoToOne789(realm, groupId, tempSends, button, term, lotoList, ghiSoPrice, v88Price, account, isRetry, timeStatus);
						} catch (Exception e) {
							e.printStackTrace();
							MyFirebaseMessagingService.showNotification(this, "Đẩy lên One789 có lỗi", "Bạn vui lòng kiểm tra lại kết nối mạng hoặc server One789 đang có vấn đề!");
							broadcastError(this, "Bạn vui lòng kiểm tra lại kết nối mạng hoặc server One789 đang có vấn đề!");
						}
					}
				} else {
					MyFirebaseMessagingService.showNotification(this, "Đẩy lên One789 có lỗi", "Bạn vui lòng kiểm tra lại kết nối mạng hoặc server One789 đang có vấn đề!");
					broadcastError(this, "Bạn vui lòng kiểm tra lại kết nối mạng hoặc server One789 đang có vấn đề!");
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}

		// Pending rows are cleared whether the upload succeeded, was rejected or threw.
		NotificationHelper.setPushTimeOne789(getApplicationContext(), System.currentTimeMillis());
		if (!TextUtils.isEmpty(groupId)) {
			//remove pending
			RealmQuery<LdDangChuyenDi> pendingQuery = RealmUtils.createQuery(realm, realm, LdDangChuyenDi.class);
			LotoResults pendingQueue = RealmUtils.findAllEqualTo(pendingQuery.b, pendingQuery, "groupId", groupId,
					CaseSensitivity.SENSITIVE);
			if (pendingQueue.size() > 0){
				realm.beginTransaction();
				pendingQueue.deleteAll();
				realm.commitTransaction();
			}
		}
	}

}
