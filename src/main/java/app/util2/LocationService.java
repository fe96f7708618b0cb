/*
 * A single shared instance runs one location request at a time: get a fix, save its coordinates,
 * reverse-geocode them, then save the address fields. A new request first disposes any running
 * one. The result is published as a state code through resultLiveData on both success and error.
 * If the GPS provider is off, a popup appears instead of a fix. Its confirm button opens system
 * location settings and restarts the request when that screen returns. Its cancel button ends the
 * request with state 5. The activity is held only through a WeakReference so pending callbacks do
 * not keep it alive.
 */
package app.util2;

import android.content.Intent;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.valsarix.MyApplication;
import com.valsarix.R;

import app.launcher.ActivityLauncher;
import app.base.log.Logger;
import app.util.MmkvStore;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;
import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;

import java.lang.ref.WeakReference;

public class LocationService {
    /**
     * Receives state after every request that ends in success or error. postValue is used because
     * the callbacks may arrive off the main thread.
     */
    public MutableLiveData<Integer> resultLiveData = new MutableLiveData<>();

    /**
     * The request currently running; requestLocation disposes it before starting another, so only
     * one runs at a time.
     */
    public Disposable locationDisposable;

    /**
     * {@link #startLocation(FragmentActivity)} 的结果
     * <br/>1 定位成功
     * <br/>2 暂未定位
     * <br/>4 定位失败
     * <br/>5 未授权获取 位置 权限
     */
    public int state;

    public LocationService() {

    }

    /**
     * The nested holder class is initialised by the JVM on first access, so the instance is
     * created lazily and only once.
     */
    public static class InstanceHolder {
        public static final LocationService instance = new LocationService();
    }

    public static LocationService getInstance() {
        return LocationService.InstanceHolder.instance;
    }

    public MutableLiveData<Integer> getResultLiveData() {
        return resultLiveData;
    }

    public Disposable startLocation(FragmentActivity activity) {
        // Wraps the activity weakly so the popup and settings callbacks do not extend its
        // lifetime.
        return requestLocation(new WeakReference<>(activity));
    }

    public final Observable<RegeocodeResult> reverseGeocode(final AMapLocation location) {
        // Turns the callback-based reverse geocoding into an Observable. Code 1000 is treated as
        // success; any other code sets state 4 and errors. retry(1) resubscribes once, so at most
        // two geocoding attempts are made, both subscribed on the io scheduler.
        return Observable.create(new ObservableOnSubscribe<RegeocodeResult>() {
            @Override
            public void subscribe(ObservableEmitter<RegeocodeResult> emitter) throws Exception {
                Logger.log("开始定位----转换");
                MapUtils.reverseGeocodeAsync(location.getLatitude(), location.getLongitude(), new GeocodeSearch.OnGeocodeSearchListener() {
                    @Override
                    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                        if (rCode == 1000) {
                            emitter.onNext(result);
                        } else {
                            state = 4;
                            emitter.onError(new Exception("转化失败"));
                        }
                    }

                    @Override
                    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {

                    }
                });
            }
        }).retry(1).subscribeOn(Schedulers.io());
    }
    
    public final Disposable requestLocation(final WeakReference<FragmentActivity> reference) {
        // Disposing the earlier request also runs its cancellable, which destroys that request's
        // location client.
        if (locationDisposable != null && !locationDisposable.isDisposed()) {
            locationDisposable.dispose();
        }

        // 2 is the pending value; it stays in state if the chain errors from a path that sets no
        // other code.
        state = 2;

        locationDisposable = Observable.create(new ObservableOnSubscribe<AMapLocation>() {
            private void onPermissionDenied(ObservableEmitter<AMapLocation> emitter, View view) {
                // Chosen from the popup's cancel button. state is set before onError so the
                // observer posts 5.
                state = 5;
                emitter.onError(new RuntimeException("定位失败"));
            }

            private void handleLocation(ObservableEmitter<AMapLocation> emitter, AMapLocation location) {
                if (location != null) {
                    Log.e("///////", location.getErrorCode() + "...");
                    // Only error code 0 counts as a valid fix; any other code sets state 4 and
                    // ends the chain with an error.
                    if (location.getErrorCode() == 0) {
                        emitter.onNext(location);
                    } else {
                        state = 4;
                        emitter.onError(new RuntimeException("定位失败"));
                    }
                }
            }

            private void onLocationSettingsResult(WeakReference reference, int resultCode, Intent data) {
                if (reference.get() != null) {
                    // The result code is ignored: whenever the activity still exists, the old
                    // request is dropped and a new one starts, which checks GPS again.
                    locationDisposable.dispose();
                    startLocation((FragmentActivity) reference.get());
                }
            }

            private void openLocationSettings(WeakReference reference, View view) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                if (reference.get() != null) {
                    // ActivityLauncher delivers the settings screen's result back through the
                    // lambda, which triggers the restart.
                    ActivityLauncher
                            .of((FragmentActivity) reference.get())
                            .launch(intent, (resultCode, data) -> onLocationSettingsResult(reference, resultCode, data));
                }
            }

            @Override
            public void subscribe(ObservableEmitter<AMapLocation> emitter) throws Exception {
                // The source has no subscribeOn, so this runs on the subscribing thread; the popup
                // branch therefore shows its UI from the caller's thread.
                if(MapUtils.isGpsEnabled()) {
                    Logger.log("开始定位");
                    Log.e("///////", "开始定位...");
                    AMapLocationClient locationClient = new AMapLocationClient(MyApplication.getInstance());
                    locationClient.setLocationListener((data) -> handleLocation(emitter, data));
                    AMapLocationClientOption clientOption = new AMapLocationClientOption();
                    clientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                    // Once-location mode asks for a single fix, so handleLocation is expected to
                    // emit at most once per request.
                    clientOption.setOnceLocation(true);
                    clientOption.setOnceLocationLatest(true);
                    locationClient.setLocationOption(clientOption);
                    // The client is destroyed when this request ends, fails or is disposed.
                    emitter.setCancellable(locationClient::onDestroy);
                    locationClient.stopLocation();
                    locationClient.startLocation();
                } else {
                    // 位置服务未开启，弹窗提示去设置中开启
                    QuickPopupBuilder dialog = QuickPopupBuilder.with(reference.get());
                    dialog.contentView(R.layout.gps_permission);
                    QuickPopupConfig dialogConfig = new QuickPopupConfig();
                    // With outside touch and back press disabled, only the two buttons can close
                    // the popup. Each button dismisses it (the true flag), then either opens
                    // settings or fails the request.
                    dialogConfig.dismissOnOutSideTouch(false);
                    dialogConfig.backpressEnable(false);
                    dialogConfig.gravity(Gravity.CENTER);
                    dialogConfig.withClick(R.id.tv_confirm, (View view) -> openLocationSettings(reference, view), true);
                    dialogConfig.withClick(R.id.tv_cancel, (View view) -> onPermissionDenied(emitter, view), true);
                    dialog.config(dialogConfig);
                    dialog.show();
                }
            }
        }).flatMap(new Function<AMapLocation, Observable<RegeocodeResult>>() {
            @Override
            public Observable<RegeocodeResult> apply(AMapLocation location) throws Exception {
                // The coordinates are saved before geocoding, so they persist even when
                // reverseGeocode later fails.
                MmkvStore.setLastLocationAltitude(location.getAltitude());
                MmkvStore.setLastLocationLatitude(location.getLatitude());
                MmkvStore.setLastLocationLongitude(location.getLongitude());
                return reverseGeocode(location);
            }
        }).subscribeWith(new DisposableObserver<RegeocodeResult>() {
            @Override
            public void onNext(RegeocodeResult result) {

                // This combined string is used only for the log line. It joins province, city,
                // district and the first POI snippet, or an empty string when there are no POIs.
                StringBuilder address = new StringBuilder();
                address.append(result.getRegeocodeAddress().getProvince())
                        .append(result.getRegeocodeAddress().getCity())
                        .append(result.getRegeocodeAddress().getDistrict())
                        .append(result.getRegeocodeAddress().getPois() != null
                                && !result.getRegeocodeAddress().getPois().isEmpty() ?
                                result.getRegeocodeAddress().getPois().get(0).getSnippet() : "");
                Logger.log("定位编码成功：" + address.toString());


                MmkvStore.setLastLocationAdCode(result.getRegeocodeAddress().getAdCode());
                MmkvStore.setLastLocationProvince(result.getRegeocodeAddress().getProvince());
                MmkvStore.setLastLocationAddress(result.getRegeocodeAddress().getFormatAddress());
                MmkvStore.setLastLocationCity(result.getRegeocodeAddress().getCity());
                MmkvStore.setLastLocationDistrict(result.getRegeocodeAddress().getDistrict());
                // state is set to 1 only after every address field has been stored.
                state = 1;
                resultLiveData.postValue(state);
            }

            @Override
            public void onError(Throwable e) {
                // Posts whatever code the failing step left in state: 4 for a failed fix or
                // geocode, 5 for a cancelled popup, otherwise still 2.
                resultLiveData.postValue(state);
            }

            @Override
            public void onComplete() {

            }
        });

        return locationDisposable;
    }
}
