/*
 * Checks input rules without any server: the length rules on the sign-in fields, QrScanUtil's
 * parsing of QR links into a code and a domain, and the dash mask of StreamEditText. The parsers
 * return a Single, so failures arrive as error signals, which error() collects.
 */
package com.solriro.lvs.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.solriro.lvs.ui.login.LoginPresenter;
import com.solriro.lvs.ui.lvs_id.LvsIdPresenter;
import com.solriro.lvs.util.custom_view.StreamEditText;

import io.reactivex.Single;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules under sign-in and the stream code: input limits, QR links, the code's mask. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Test
    public void signInNeedsADomainOfSevenAndLoginAndPasswordOfThreeCharacters() {
        LoginPresenter presenter = new LoginPresenter();
        assertFalse(presenter.isValidDomain(null));
        assertFalse(presenter.isValidDomain("ab.com"));
        assertTrue(presenter.isValidDomain("abc.com"));
        assertFalse(presenter.isValidLogin("ab"));
        assertTrue(presenter.isValidLogin("abc"));
        assertFalse(presenter.isValidPassword("ab"));
        assertTrue(presenter.isValidPassword("abc"));
    }

    @Test
    public void qrLinkGivesTheDigitsOfItsLastSegmentAndItsHostWithoutWww() {
        // The dashes of the last path segment are dropped, leaving the twelve digits.
        assertEquals("123456789012", QrScanUtil.extractLvsUID("http://www.dealer.test/lvs/1234-5678-9012").blockingGet());
        assertEquals("dealer.test", QrScanUtil.extractDomainName("http://www.dealer.test:8080/1").blockingGet());
        assertEquals("other.test", QrScanUtil.extractDomainName("https://other.test/1").blockingGet());
        // no path, letters in the code, no host
        assertTrue(error(QrScanUtil.extractLvsUID("http://www.dealer.test")) instanceof NullPointerException);
        assertTrue(error(QrScanUtil.extractLvsUID("http://www.dealer.test/12ab")) instanceof LvsIdPresenter.ParseStreamUrlException);
        assertTrue(error(QrScanUtil.extractDomainName("1234-5678-9012")) instanceof LvsIdPresenter.ParseStreamUrlException);
    }

    @Test
    public void streamCodeIsShownInGroupsOfFourAndReadWithoutSeparators() {
        StreamEditText field = new StreamEditText(RuntimeEnvironment.getApplication(), null);
        // Twelve digits are shown as three groups of four; five digits give "1234-" and then the
        // fifth.
        field.setMaskedText("123456789012");
        assertEquals("1234-5678-9012", field.getText().toString());
        field.setMaskedText("12345");
        assertEquals("1234-5", field.getText().toString());
        field.setText("+1 555.01,00=7-ab");
        // The clear string drops "+", spaces, dots, commas, "=" and dashes, but keeps the letters.
        assertEquals("155501007ab", field.getClearString());
    }

    private static Throwable error(Single<String> single) {
        // test() subscribes at once; get(0) fails the test if no error was emitted.
        return single.test().errors().get(0);
    }
}
