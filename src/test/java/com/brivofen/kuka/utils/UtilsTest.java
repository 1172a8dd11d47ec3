/*
 * Checks that MyTimeUtils.getDate turns a millisecond timestamp string into a day string and gives
 * an empty string for null or empty input, and that SpUtil returns null for an unsaved key and an
 * equal object after saving.
 */
package com.brivofen.kuka.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void getDateFormatsServerTimeAndGivesEmptyForNone() {
        assertEquals("2027-06-30", MyTimeUtils.getDate("1814356800000"));
        assertEquals("", MyTimeUtils.getDate(null));
        assertEquals("", MyTimeUtils.getDate(""));
    }

    @Test
    public void spUtilReadsBackWhatWasSavedAndNullForNothing() {
        // Reading before saving relies on storage starting empty in each Robolectric test.
        assertNull(SpUtil.readObject("userInfo", ""));
        SpUtil.saveObject("userInfo", new ArrayList<>(Collections.singletonList("酷玩家")));
        assertEquals(Collections.singletonList("酷玩家"), SpUtil.readObject("userInfo", ""));
    }
}
