/*
 * Starts ZXing barcode scans for QR codes or CODE_39 VIN codes, and parses scanned URLs into a
 * domain name or a numeric id. The parsers run inside RxJava Singles, so a ParseStreamUrlException
 * from a bad URL reaches subscribers as an error signal rather than being thrown to the caller.
 */
package com.solriro.lvs.util;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.solriro.lvs.ui.lvs_id.LvsIdPresenter;
import com.google.zxing.integration.android.IntentIntegrator;

import io.reactivex.Single;

import java.util.Collections;

public class QrScanUtil {

    public static void toQrScanLvsId(Activity activity) {
        final IntentIntegrator integrator = new IntentIntegrator(activity);
        integrator.setDesiredBarcodeFormats(IntentIntegrator.QR_CODE_TYPES);
        integrator.setPrompt("Scan a barcode");
        integrator.setOrientationLocked(false);
        integrator.setBeepEnabled(true);
        // The scan result comes back through the activity's onActivityResult, not from this call.
        integrator.initiateScan();
    }

    public static void toVinScan(Activity activity) {
        final IntentIntegrator integrator = new IntentIntegrator(activity);
        // Only CODE_39 is accepted here, and the scanned barcode image is also kept.
        integrator.setDesiredBarcodeFormats(Collections.unmodifiableList(Collections.singletonList("CODE_39")));
        integrator.setPrompt("Scan a vincode");
        integrator.setOrientationLocked(false);
        integrator.setBeepEnabled(true);
        integrator.setBarcodeImageEnabled(true);
        integrator.initiateScan();
    }

    public static Single<String> extractDomainName(String url) {
        return Single.just(url).map(QrScanUtil::getDomainName);
    }

    public static Single<String> extractLvsUID(String url) {
        return Single.just(url).map(QrScanUtil::getLvsUid);
    }

    private static String getDomainName(String url) throws LvsIdPresenter.ParseStreamUrlException {
        final Uri uri = Uri.parse(url);
        final String host = uri.getHost();
        if (TextUtils.isEmpty(host)) {
            throw new LvsIdPresenter.ParseStreamUrlException();
        }
        return host.startsWith("www.") ? host.substring(4) : host;
    }

    private static String getLvsUid(String link) throws LvsIdPresenter.ParseStreamUrlException {
        final Uri uri = Uri.parse(link);
        // Takes the last path segment and strips hyphens, so .../live/12-34 gives 1234; any other
        // non-digit character fails.
        final String result = uri.getLastPathSegment().replaceAll("-", "");

        if (!TextUtils.isDigitsOnly(result)) {
            throw new LvsIdPresenter.ParseStreamUrlException();
        }
        return result;
    }
}
