/*
 * Checks that with prefix "host", QualifiedName formats as "host.p1" and parses back to suffix
 * "p1", while a name with another prefix parses to null.
 */
package com.zennenor.snowballnew.manifest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class QualifiedNameTest {
    @Test
    public void formatThenParseAndOtherPrefix() {
        QualifiedName.setPrefix("host");
        String text = QualifiedName.format(new QualifiedName("p1"));
        assertEquals("host.p1", text);
        assertEquals("p1", QualifiedName.parse(text).suffix);
        assertNull(QualifiedName.parse("other.p1"));
    }
}
