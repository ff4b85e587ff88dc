/*
 * Tests the stream-code screen after a real sign-in against the stub: typed and scanned codes, bad
 * input, and a request made after the token expires. Each test starts its own server, because the
 * expiry test needs start(1) for a one-second token lifetime, and the @After method stops it.
 * readyUnit types a code, takes the intent for the next screen and returns the unit id from its
 * "ready.status" Status.
 */
package com.solriro.lvs.ui.lvs_id;

import static android.app.Activity.RESULT_OK;
import static com.solriro.lvs.AppDriver.errorMessage;
import static com.solriro.lvs.AppDriver.nextStarted;
import static com.solriro.lvs.AppDriver.signIn;
import static com.solriro.lvs.AppDriver.text;
import static com.solriro.lvs.AppDriver.typeCode;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Intent;

import com.google.zxing.integration.android.IntentIntegrator;
import com.solriro.lvs.R;
import com.solriro.lvs.StubServer;
import com.solriro.lvs.data.network.model.Status;
import com.solriro.lvs.ui.ready.ReadyActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 3 and 12: the stream code typed or scanned, and a request whose token has expired. */
@RunWith(RobolectricTestRunner.class)
public class LvsIdJobTest {

    /**
     * The field on this screen that the code is typed into.
     */
    private static final int CODE = R.id.editText_quick_id_first;

    private StubServer server;

    @After
    public void stopServer() throws Exception {
        server.stop();
    }

    @Test
    public void typedCodeOpensTheReadyScreenForThatUnit() throws Exception {
        server = StubServer.start();
        assertEquals("123456789012", readyUnit(signIn(server, "sales"), "123456789012"));
    }

    @Test
    public void codeWithLettersIsRefused() throws Exception {
        server = StubServer.start();
        LvsIdActivity lvsId = signIn(server, "sales");
        typeCode(lvsId, CODE, "12345678901a");
        assertEquals("Qr code not valid!!! Digits only!", errorMessage(lvsId));
    }

    @Test
    public void scannedLinkFillsTheCode() throws Exception {
        server = StubServer.start();
        LvsIdActivity lvsId = signIn(server, "sales");
        // The scanned link's path, 1234-5678-9012, ends up in the code field unchanged.
        lvsId.onActivityResult(IntentIntegrator.REQUEST_CODE, RESULT_OK, scan("http://www.dealer.test/1234-5678-9012"));
        assertEquals("1234-5678-9012", text(lvsId, CODE));
    }

    @Test
    public void scanThatIsNoLinkIsRefused() throws Exception {
        server = StubServer.start();
        LvsIdActivity lvsId = signIn(server, "sales");
        lvsId.onActivityResult(IntentIntegrator.REQUEST_CODE, RESULT_OK, scan("JUST SOME TEXT"));
        assertEquals(lvsId.getString(R.string.invalid_qr_code), errorMessage(lvsId));
    }

    @Test
    public void expiredTokenIsRefreshedAndTheRequestSucceeds() throws Exception {
        // Tokens from this server last 1 second.
        server = StubServer.start(1);
        LvsIdActivity lvsId = signIn(server, "sales");
        String signInToken = lvsId.presenter.apiHeader.getToken();
        // 1100 ms is past the one-second lifetime, so the next request carries an expired token.
        Thread.sleep(1100);
        assertEquals("210987654321", readyUnit(lvsId, "210987654321"));
        // A different token shows that a refresh happened between sign-in and the request.
        assertNotEquals(signInToken, lvsId.presenter.apiHeader.getToken());
    }

    private static String readyUnit(LvsIdActivity lvsId, String code) throws InterruptedException {
        typeCode(lvsId, CODE, code);
        Intent toReady = nextStarted(lvsId);
        assertEquals(ReadyActivity.class.getName(), toReady.getComponent().getClassName());
        return ((Status) toReady.getParcelableExtra("ready.status")).getUid();
    }

    /** The result intent zxing's scanner returns. */
    private static Intent scan(String contents) {
        // IntentIntegrator reads the scanned text and its format from these two extras.
        return new Intent().putExtra("SCAN_RESULT", contents).putExtra("SCAN_RESULT_FORMAT", "QR_CODE");
    }
}
