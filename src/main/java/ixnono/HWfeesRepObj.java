package ixnono;

import java.util.HashMap;
import java.util.Map;

/** One student's headwise fee amounts per profile (key "profid-usrid"), filled by the fee collection report. */
public class HWfeesRepObj {

    public String username = "";
    /**
     * Keyed "profid-usrid". A new object starts with an empty map.
     */
    public Map<String, hwamntObj> amntMap = new HashMap<String, hwamntObj>();
}
