/*
 * Pins the exact key lists, and their order, that two signal key classes return, so any added,
 * dropped or reordered key fails.
 */
package com.ironsource.environment;

import static org.junit.Assert.assertEquals;

import java.util.List;
import org.junit.Test;

public class SignalKeysTest {
    @Test
    public void listsTheirKeysInOrder() {
        assertEquals(List.of("asid"), new com.ironsource.environment.b.AppSetIdKeys().getKeys());
        assertEquals(List.of("asid", "lat", "tca", "tcs"), new com.ironsource.environment.d.SignalKeys().getKeys());
    }
}
