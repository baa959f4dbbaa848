/*
 * Decodes a realtime token answer with Jackson into One789Realtime, then writes it back. The exact
 * string match also checks that clientId, which is absent here, is left out of the output and that
 * the properties keep this order.
 */
package com.pro.ldviet.io.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.Test;

/** The realtime token answer of the accounts server, read as SyncDataServiceOne789 reads it. */
public class One789RealtimeTest {
    @Test
    public void realtimeTokenAnswerDecodes() throws Exception {
        ObjectMapper om = new ObjectMapper();
        One789Realtime token = om.readValue("{\"token\":\"t-1\",\"keyName\":\"k\",\"issued\":100,"
                + "\"expires\":3700,\"capability\":\"{}\"}", One789Realtime.class);
        assertEquals("t-1", token.getToken());
        assertEquals(3700, token.getExpires());
        assertNull(token.getClientId());
        assertEquals("{\"token\":\"t-1\",\"keyName\":\"k\",\"issued\":100,\"expires\":3700,\"capability\":\"{}\"}",
                om.writeValueAsString(token));
    }
}
