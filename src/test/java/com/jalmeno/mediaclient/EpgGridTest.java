/*
 * Checks EpgView.programsByNetwork, which turns a flat programme list and a channel list into one
 * ordered row per channel over a time window. The worked case is a four-hour window from begin.
 * Channel 1 has one programme overlapping the start and one in the third hour, and channel 2 has
 * none. Row 1 comes out as First, a gap for the second hour, Second, and a gap up to the window's
 * end. Row 2 is a single gap spanning all four hours.
 */
package com.jalmeno.mediaclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.jalmeno.mediaclient.core.presentation.models.ProgramModel;
import com.jalmeno.mediaclient.presentation.ui.schedules.epg.EpgView;

import epg.adapters.ChannelModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

/** The schedule grid's rows: one per network, covering the whole window, holes filled with gap entries. */
@RunWith(RobolectricTestRunner.class)
public class EpgGridTest {
    @Test
    public void gridFillsTheHolesOfASchedule() {
        long hour = 3_600_000L;
        long begin = 1_700_000_000_000L;
        ProgramModel first = new ProgramModel("First", "", new Date(begin - hour), new Date(begin + hour), new Date(), "1", false, false, null);
        ProgramModel second = new ProgramModel("Second", "", new Date(begin + 2 * hour), new Date(begin + 3 * hour), new Date(), "1", false, false, null);
        // The window runs from begin to begin + 4 h; programmes and channels are passed in the
        // order the rows are expected.
        LinkedHashMap<String, List<ProgramModel>> rows = EpgView.programsByNetwork(Arrays.asList(first, second),
                Arrays.asList(new ChannelModel("1", 0), new ChannelModel("2", 0)), begin, begin + 4 * hour);
        // Keys keep the channel list's order, which the LinkedHashMap preserves.
        assertEquals(Arrays.asList("1", "2"), new ArrayList<>(rows.keySet()));
        List<ProgramModel> one = rows.get("1");
        assertEquals(4, one.size());
        assertEquals("First", one.get(0).title);
        // First began an hour before the window, so its lastPosition is the window start, begin.
        assertEquals(begin, one.get(0).lastPosition);
        assertTrue(one.get(1).isGap);
        assertEquals(begin + hour, one.get(1).beginTime.getTime());
        assertEquals(begin + 2 * hour, one.get(1).endTime.getTime());
        assertEquals("Second", one.get(2).title);
        assertTrue(one.get(3).isGap);
        assertEquals(begin + 4 * hour, one.get(3).endTime.getTime());
        List<ProgramModel> two = rows.get("2");
        assertEquals(1, two.size());
        assertTrue(two.get(0).isGap);
        assertEquals(begin, two.get(0).beginTime.getTime());
        assertEquals(begin + 4 * hour, two.get(0).endTime.getTime());
        // The gap of a channel with no programmes still carries a non-null network.
        assertNotNull(two.get(0).network);
    }
}
