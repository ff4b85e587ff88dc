/*
 * Feeds a hand-built recognised text of four blocks to TextRecognitionProcessor and checks which
 * VINs reach its callback: blocks are padded with leading zeros to 17 characters and mended, and a
 * block too short is dropped.
 */
package com.solriro.vinscanner.processors;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import com.google.mlkit.vision.text.Text;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TextRecognitionProcessorTest {

    @Test
    public void shortTextIsPaddedWithZerosToAVin() {
        List<String> vins = new ArrayList<>();
        // The callback records each VIN with its fromBarCode flag, so the list shows both the
        // order and the source of every hit.
        TextRecognitionProcessor processor = new TextRecognitionProcessor(RuntimeEnvironment.getApplication(),
                (vin, fromBarCode) -> vins.add(vin + " " + fromBarCode), true, true);

        processor.onSuccess(new Text(asList(
                new Text.TextBlock("AXKPO4278812"),        // 12: five zeros, O mended
                new Text.TextBlock("M8GDM-9AXKP042788"),   // 17 with a dash: one zero
                new Text.TextBlock("1M8GDM9AXKP042788"),   // 17: as it is
                new Text.TextBlock("XKP042788"))), null);  // too short

        // Three of the four blocks come through, all with fromBarCode true; the nine-character
        // block gives nothing.
        assertEquals(asList("00000AXKP04278812 true", "0M8GDM9AXKP042788 true", "1M8GDM9AXKP042788 true"), vins);
    }
}
