/*
 * Unit tests for RequestParams: puts with an empty or null key or a null value are ignored without
 * removing an existing entry, the static get falls back to its default, and the instance get with
 * a default behaves differently.
 */
package com.rendanex.video.live.chat.module.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** The parameters the request builder reads: what is kept, and the defaults a missing value gives. */
public class RequestParamsTest {

    @Test
    public void put_dropsEmptyKeysAndNullValues_withoutRemovingWhatIsThere() {
        // The final put with a null value would clear "openId" if null values removed entries; the
        // assertions show "a" is kept.
        RequestParams params = RequestParams.create().put("openId", "a").put("", "x").put(null, "y").put("openId", null);
        assertEquals("a", params.get("openId"));
        // The four chained puts leave exactly one entry in the JSON.
        assertEquals("{\"openId\":\"a\"}", params.toJson());
    }

    @Test
    public void staticGet_fallsBackToTheDefault_forAMissingKeyOrNoParams() {
        RequestParams params = RequestParams.create().put("loginChannel", 4);
        assertEquals(Integer.valueOf(4), RequestParams.get(params, "loginChannel", 0));
        assertEquals(Integer.valueOf(0), RequestParams.get(params, "missing", 0));
        assertEquals("", RequestParams.get(null, "openId", ""));
        assertNull(RequestParams.get(params, "missing"));
    }

    @Test
    public void instanceGet_keepsTheDefaultOnlyForAnEmptyKey() {
        RequestParams params = RequestParams.create();
        assertEquals("d", params.get("", "d"));
        // For a non-empty missing key the default "d" is not returned; the result is null.
        assertNull(params.get("missing", "d"));
    }
}
