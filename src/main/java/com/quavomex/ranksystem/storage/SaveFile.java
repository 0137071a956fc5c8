/*
 * Top-level JSON shape: a players object keyed by UUID string.
 */
package com.quavomex.ranksystem.storage;

import java.util.HashMap;
import java.util.Map;

public class SaveFile {

    public Map<String, PlayerSaveData> players =
            new HashMap<>();
}
