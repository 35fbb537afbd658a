/*
 * A serializable holder of per-item config arrays for areas, zones, PGMs, modules, users and
 * doors. Each array is sized from the IPanel counts at construction and filled with default
 * entries built from an empty string. PNConfig_Loader writes and reads the whole object, using
 * filename as the file name.
 */
package com.renvotra.neware.panel;

import com.renvotra.neware.config.Config_Area;
import com.renvotra.neware.config.Config_Door;
import com.renvotra.neware.config.Config_Module;
import com.renvotra.neware.config.Config_PGM;
import com.renvotra.neware.config.Config_User;
import com.renvotra.neware.config.Config_Zone;
import com.renvotra.neware.interfaces.IPanel;

import java.io.Serializable;

public class PNConfig implements Serializable {
    public String filename;
    public Config_Area[] areas;
    public Config_Zone[] zones;
    public Config_PGM[] pgms;
    /**
     * Always two entries, whatever the panel reports; they differ from the panel PGM entries only
     * in the last constructor argument.
     */
    public Config_PGM[] pgmsFromIpModule;
    public Config_Module[] modules;
    public Config_User[] users;
    public Config_Door[] doors;

    /**
     * All arrays are allocated and every slot is filled, so no element is null after construction;
     * a count of zero gives an empty array.
     */
    public PNConfig(IPanel panel, String filename) {
        this.filename = filename;

        areas = new Config_Area[panel.areaCount()];
        for (int i = 0; i < panel.areaCount(); i++) {
            areas[i] = new Config_Area("");
        }

        zones = new Config_Zone[panel.zoneCount()];
        for (int i = 0; i < panel.zoneCount(); i++) {
            zones[i] = new Config_Zone("");
        }

        pgms = new Config_PGM[panel.pgmCount()];
        for (int i = 0; i < panel.pgmCount(); i++) {
            pgms[i] = new Config_PGM("", i, true, false);
        }

        pgmsFromIpModule = new Config_PGM[2];
        for (int i = 0; i < 2; i++) {
            pgmsFromIpModule[i] = new Config_PGM("", i, true, true);
        }


        modules = new Config_Module[panel.moduleCount()];
        for (int i = 0; i < panel.moduleCount(); i++) {
            modules[i] = new Config_Module("");
        }

        users = new Config_User[panel.usersCount()];
        for (int i = 0; i < panel.usersCount(); i++) {
            users[i] = new Config_User("", i);
        }

        doors = new Config_Door[panel.doorCount()];
        for (int i = 0; i < panel.doorCount(); i++) {
            doors[i] = new Config_Door("", i);
        }
    }

}
