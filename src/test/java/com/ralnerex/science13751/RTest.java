/*
 * Tests the ids in R: one pins a known layout id, the other reflects over each nested class,
 * requiring every field's top byte to be 0x7f and each class to use one type byte no other class
 * shares.
 */
package com.ralnerex.science13751;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void readsAnId() {
        assertEquals(0x7f0b001c, R.layout.activity_main);
    }

    @Test
    public void idsFollowPackageAndTypeBytes() throws Exception {
        Set<Integer> types = new HashSet<>();
        for (Class<?> nested : R.class.getDeclaredClasses()) {
            Integer type = null;
            for (Field field : nested.getDeclaredFields()) {
                int id = field.getInt(null);
                // Takes bits 16 to 23, so 0x7f0b001c gives 0x0b.
                int typeByte = (id >> 16) & 0xff;
                assertEquals(field.getName(), 0x7f, id >>> 24);
                if (type == null) {
                    type = typeByte;
                }
                assertEquals(field.getName(), (int) type, typeByte);
            }
            // A repeated type byte makes add return false and fails the test.
            assertTrue(nested.getSimpleName(), types.add(type));
        }
    }
}
