/*
 * Exercises IxnoNoLib through the instance shared as Login.central: non_select for writes,
 * get_generic_ex for a select taken from glbObj.tlvStr2 into glbObj.genMap, and get_sum for a
 * single value. After each call the test checks log.error_code.
 */
package ixnono;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import tgcentralizelib.IxnoNoLib;

public class LibCoreTest {

    private final IxnoNoLib central = Login.central;

    @Before
    public void setUp() {
        Db.load();
    }

    @Test
    public void genericSelectPutsEachColumnUnderItsNumber() {
        String id = central.non_select("insert into trueguide.pinsttbl (instname, cid) values ('A', 1) returning instid");
        assertEquals(0, central.log.error_code);
        central.non_select("insert into trueguide.pinsttbl (instname, shortname, cid) values ('B', 'bb', 1)");
        central.glbObj.tlvStr2 = "select instid, instname, shortname from trueguide.pinsttbl order by instid";
        central.get_generic_ex("");
        assertEquals(0, central.log.error_code);
        // genMap keys are 1-based column numbers as strings, each holding that column's values in
        // row order; the second id is expected to be the first plus one.
        assertEquals(Arrays.asList(id, String.valueOf(Integer.parseInt(id) + 1)), central.glbObj.genMap.get("1"));
        // A null shortname comes back as the string None.
        assertEquals(Arrays.asList("None", "bb"), central.glbObj.genMap.get("3"));

        central.glbObj.tlvStr2 = "select instid from trueguide.pinsttbl where cid=99";
        central.get_generic_ex("");
        // An empty result sets code 2 and leaves a single empty list under key 1, so the keys from
        // the earlier three-column query do not linger.
        assertEquals(2, central.log.error_code);
        assertTrue(((List) central.glbObj.genMap.get("1")).isEmpty());
        assertEquals(1, central.glbObj.genMap.size());
    }

    @Test
    public void sumGivesNoneForNullAndTheValueOtherwise() {
        // A sum over no rows is SQL null, returned as None; once rows 4 and 5 exist it gives 9.
        assertEquals("None", central.get_sum("select sum(cid) from trueguide.pinsttbl", 1));
        central.non_select("insert into trueguide.pinsttbl (instname, cid) values ('A', 4), ('B', 5)");
        assertEquals("9", central.get_sum("select sum(cid) from trueguide.pinsttbl", 1));
        assertEquals("2", central.get_sum("select count(*) from trueguide.pinsttbl", 1));
    }

    @Test
    public void nonSelectReportsUntouchedRowsAndErrors() {
        central.non_select("update trueguide.pinsttbl set instname='X' where instid=-5");
        // An update that matches no row sets 9; the failures below must differ from both 0 and the
        // empty-select code 2.
        assertEquals(9, central.log.error_code);
        central.non_select("insert into trueguide.nosuchtbl values (1)");
        assertNotEquals(0, central.log.error_code);
        assertNotEquals(2, central.log.error_code);
        central.glbObj.tlvStr2 = "select nosuchcol from trueguide.pinsttbl";
        central.get_generic_ex("");
        assertNotEquals(0, central.log.error_code);
        assertNotEquals(2, central.log.error_code);
    }
}
