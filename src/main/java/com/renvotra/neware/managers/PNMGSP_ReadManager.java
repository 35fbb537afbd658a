/*
 * Decodes memory blocks read from an alarm panel into the zone, area, PGM, user and trouble state
 * inherited from PNPanel. processRead is the single entry point: it turns the 16-bit address into
 * a case label, picks one _process_ decoder, and that decoder checks the block length, slices the
 * bytes and writes into _zones, _areas, _pgms, the trouble objects or the I/O PGM handler on
 * _module. Subclasses supply model-specific counts and block-counter values through the abstract
 * hooks. Some decoders rely on state that other blocks set: zone assignment reads the area enabled
 * flags from the system-programming block, and PGM timer decoding needs the time base from the PGM
 * option block. After zone or area changes the decoders call updateZoneStatusArray and
 * Area.updateZones.
 */
package com.renvotra.neware.managers;

import android.content.Context;
import android.util.Log;

import com.renvotra.neware.PNNeware_BASE;
import com.renvotra.neware.model.Area;
import com.renvotra.neware.model.ArraysEx;
import com.renvotra.neware.model.PanelUsersModel;
import com.renvotra.neware.model.Pgm;
import com.renvotra.neware.model.Zone;
import com.renvotra.neware.panel.PNMG5000;
import com.renvotra.neware.panel.PNMG5050;
import com.renvotra.neware.panel.PNMGSP;
import com.renvotra.neware.panel.PNPanel;
import com.renvotra.neware.panel.PNSP4000;
import com.renvotra.neware.panel.PNSP6000;
import com.renvotra.neware.panel.PNSP65;
import com.renvotra.neware.util.UtilsKt;

import java.util.Arrays;
import java.util.Iterator;

/**
 * Abstract base whose only field of its own is pgmsStatusReceived; every other decoded value is
 * stored in state inherited from PNPanel.
 */
abstract public class PNMGSP_ReadManager extends PNPanel
{
    public PNMGSP_ReadManager(String panelName, Context context, PNNeware_BASE _module)
    {
        super(panelName, context, _module);
    }

    /**
     * Model-specific hook; the area label decoder calls it only with address 0 and passes the
     * result to Area.setLabel along with each label.
     */
    abstract protected int areaBlockCounter(int address);

    abstract protected int areaCount();

    abstract protected int moduleBlockCounter(int address);

    abstract protected int moduleCount();

    /**
     * Model-specific hook; the PGM label decoder calls it only with address 0 and hands the result
     * to Pgm.setLabel.
     */
    abstract protected int pgmBlockCounter(int address);

    /**
     * Number of panel PGMs. It bounds the PGM loops below, and several decoders also stop at 16 or
     * 32, the number of one-byte slots their block holds.
     */
    abstract protected int pgmCount();

    /**
     * Model-specific hook; the user label decoder calls it only with address 0 and hands the
     * result to setUserLabel.
     */
    abstract protected int userBlockCounter(int address);

    /**
     * The zone label decoder calls this with address 0 and ZoneFeature.zftLabel, and tags each
     * zone label with the result.
     */
    abstract protected int zoneBlockCounter(int address, ZoneFeature zoneFeature);

    abstract protected int zoneCount();

    /**
     * Splits a 32-byte block into two 16-byte user labels for entries index and index+1 of
     * get_users(). Any other length is ignored. Each label has its own try, so if the first fails,
     * for example because the index is past the user list, the second is still tried.
     */
    private void _process_2UserLabels(int index, byte[] bulk)
    {
        Log.d( "parsing", "users" );

        if( 32 != bulk.length )
        {
            return;
        }

        for( int e = 0; e < 2; e++ )
        {
            try
            {
                // Slot e covers bytes 16e to 16e+15, so e=1 takes bytes 16 to 31.
                byte[] label = ArraysEx.copyOfRange( bulk, e * 16, (e * 16) + 16 );
                int blockCounter = userBlockCounter( 0x0000 );
                ((PanelUsersModel) get_users().get( e + index )).setUserLabel( label, blockCounter );
            }
            catch( Exception ex )
            {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Uses the same two-label layout for zones index and index+1. Each label is tagged with the
     * value zoneBlockCounter returns for the label feature.
     */
    private void _process_2ZoneLabels(int index, byte[] bulk)
    {
        Log.d( "parsing", "zones" );

        if( 32 != bulk.length )
        {
            return;
        }

        for( int e = 0; e < 2; e++ )
        {
            try
            {
                byte[] label = ArraysEx.copyOfRange( bulk, e * 16, (e * 16) + 16 );
                int blockCounter = zoneBlockCounter( 0x0000, ZoneFeature.zftLabel );
                zones().get( e + index ).setLabel( label, blockCounter );
            }
            catch( Exception ex )
            {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Same two-label layout for PGMs. Each PGM is written to the data source for the module's site
     * right after its label is set, so a store failure only skips that one PGM.
     */
    private void _process_2PgmLabels(int index, byte[] bulk)
    {
        Log.d( "parsing", "PgmLabels" );
        if( 32 != bulk.length )
        {
            return;
        }

        for( int e = 0; e < 2; e++ )
        {
            try
            {
                byte[] label = ArraysEx.copyOfRange( bulk, e * 16, (e * 16) + 16 );
                int blockCounter = pgmBlockCounter( 0x0000 );
                Pgm pgm = _pgms.get( e + index );
                pgm.setLabel( label, blockCounter );
                // The store call sits inside the try, so an exception here is logged and the loop
                // moves on to the next slot.
                getDataSource().updatePgm( pgm, _module._site );
            }
            catch( Exception ex )
            {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Zone label blocks start at 0x0010 and step by 0x20, two zones per block. Block 0x0010 +
     * 0x20·k fills zones 2k and 2k+1. For example, 0x0090 (k=4) fills zones 8 and 9, and the
     * sixteen blocks up to 0x01f0 cover zones 0 to 31.
     */
    private void _process_0x0010(byte[] bulk)
    {
        _process_2ZoneLabels( 0, bulk );
    }
    private void _process_0x0030(byte[] bulk)
    {
        _process_2ZoneLabels( 2, bulk );
    }
    private void _process_0x0050(byte[] bulk)
    {
        _process_2ZoneLabels( 4, bulk );
    }
    private void _process_0x0070(byte[] bulk)
    {
        _process_2ZoneLabels( 6, bulk );
    }
    private void _process_0x0090(byte[] bulk)
    {
        _process_2ZoneLabels( 8, bulk );
    }
    private void _process_0x00b0(byte[] bulk)
    {
        _process_2ZoneLabels( 10, bulk );
    }
    private void _process_0x00d0(byte[] bulk)
    {
        _process_2ZoneLabels( 12, bulk );
    }
    private void _process_0x00f0(byte[] bulk)
    {
        _process_2ZoneLabels( 14, bulk );
    }
    private void _process_0x0110(byte[] bulk)
    {
        _process_2ZoneLabels( 16, bulk );
    }
    private void _process_0x0130(byte[] bulk)
    {
        _process_2ZoneLabels( 18, bulk );
    }
    private void _process_0x0150(byte[] bulk)
    {
        _process_2ZoneLabels( 20, bulk );
    }
    private void _process_0x0170(byte[] bulk)
    {
        _process_2ZoneLabels( 22, bulk );
    }
    private void _process_0x0190(byte[] bulk)
    {
        _process_2ZoneLabels( 24, bulk );
    }
    private void _process_0x01b0(byte[] bulk)
    {
        _process_2ZoneLabels( 26, bulk );
    }
    private void _process_0x01d0(byte[] bulk)
    {
        _process_2ZoneLabels( 28, bulk );
    }
    private void _process_0x01f0(byte[] bulk)
    {
        _process_2ZoneLabels( 30, bulk );
    }
    /**
     * PGM label blocks step the same way from 0x0210. For example, 0x02b0 (k=5) fills PGMs 10 and
     * 11, and the eight blocks cover PGMs 0 to 15.
     */
    private void _process_0x0210(byte[] bulk)
    {
        _process_2PgmLabels( 0, bulk );
    }
    private void _process_0x0230(byte[] bulk)
    {
        _process_2PgmLabels( 2, bulk );
    }
    private void _process_0x0250(byte[] bulk)
    {
        _process_2PgmLabels( 4, bulk );
    }
    private void _process_0x0270(byte[] bulk)
    {
        _process_2PgmLabels( 6, bulk );
    }
    private void _process_0x0290(byte[] bulk)
    {
        _process_2PgmLabels( 8, bulk );
    }
    private void _process_0x02b0(byte[] bulk)
    {
        _process_2PgmLabels( 10, bulk );
    }
    private void _process_0x02d0(byte[] bulk)
    {
        _process_2PgmLabels( 12, bulk );
    }
    private void _process_0x02f0(byte[] bulk)
    {
        _process_2PgmLabels( 14, bulk );
    }
    /**
     * User label blocks arrive through the default branch of processRead, which computes index
     * from the address.
     */
    private void _process_0x330(int index, byte[] bulk)
    {
        _process_2UserLabels( index, bulk );
    }

    /**
     * Two 16-byte area labels. They are always written to areas 0 and 1, whatever the model's
     * areaCount.
     */
    private void _process_0x0310(byte[] bulk)
    {
        Log.d( "parsing", "area labels" );
        if( 32 != bulk.length )
        {
            return;
        }

        for( int e = 0; e < 2; e++ )
        {
            try
            {
                byte[] label = ArraysEx.copyOfRange( bulk, e * 16, (e * 16) + 16 );
                int blockCounter = areaBlockCounter( 0 );
                _areas.get( e ).setLabel( label, blockCounter );
            }
            catch( Exception ex )
            {
                ex.printStackTrace();
            }
        }
    }
    /**
     * Zone assignment takes three bytes per zone (enabled, area selector, option) for 32 zones,
     * spread across the 32-byte blocks 0x0730, 0x0750 and 0x0770. This first block holds zones 0
     * to 9 in full plus the first two bytes of zone 10. Zone 10's option byte is byte 0 of 0x0750.
     */
    private void _process_0x0730(byte[] bulk)
    {
        Log.d( "parsing", "zone assignment (part 1)" );
        if( 32 != bulk.length )
        {
            return;
        }

        Area areaA = _areas.get( 0 );
        Area areaB = _areas.get( 1 );
        // Change flags are cleared first, so the hasChanged checks below reflect only this block's
        // updates.
        areaA.clearChanges();
        areaB.clearChanges();

        int changeCount = 0;
        for( int i = 0; i < 11; i++ )
        {
            Zone zone = zones().get( i );
            zone.clearChanges();

            // Byte 3i is zone i's enabled flag; zero disables the zone.
            zone.enabled( bulk[i * 3] != 0 );

            // Byte 3i+1 selects the areas: 1 is area A (index 0), 2 is area B (index 1) and 3 is
            // both. Any other value adds the zone to no area. A zone whose selected areas are all
            // disabled is forced off, so the area enabled flags from the system-programming block
            // should already be in place.
            switch( bulk[(i * 3) + 1] )
            {
                case 1:
                {
                    if( !areaA.enabled() )
                    {
                        zone.enabled( false );
                    }
                    areaA.zonesAdd( zone, false );
                }
                break;

                case 2:
                {
                    if( !areaB.enabled() )
                    {
                        zone.enabled( false );
                    }
                    areaB.zonesAdd( zone, false );
                }
                break;

                case 3:
                {
                    if( !areaA.enabled() && !areaB.enabled() )
                    {
                        zone.enabled( false );
                    }
                    areaA.zonesAdd( zone, false );
                    areaB.zonesAdd( zone, false );
                }
            }

            try
            {
                // Bit 1 (mask 2) of the option byte marks a bypassable zone. For zone 10 the
                // option byte would be byte 32, past the block, so i < 10 short-circuits before
                // the read. Zone 10 stays non-bypassable until 0x0750 sets it from its byte 0.
                boolean isBypassable = i < 10 && (bulk[(i * 3) + 2] & 2) != 0;
                zone.bypassable( isBypassable );
            }
            catch(Exception e)
            {
                Log.e("Error: index OUT OF RANGE: " + ((i*3)+2), "_process_0x0730");
            }

            changeCount += zone.hasChanged() ? 1 : 0;
        }

        // A change in either area adds one to the total.
        changeCount += ((areaA.hasChanged() || areaB.hasChanged()) ? 1 : 0);

        // The zone status array is rebuilt only when something changed, and only changed areas are
        // refreshed and cleared.
        if(changeCount > 0)
        {
            updateZoneStatusArray( false );
            if(areaA.hasChanged())
            {
                areaA.updateZones( false );
                areaA.clearChanges();
            }

            if( areaB.hasChanged() )
            {
                areaB.updateZones( false );
                areaB.clearChanges();
            }
        }
    }

    /**
     * Second assignment block. Byte 0 is zone 10's option byte, bytes 1 to 30 are zones 11 to 20
     * as triples starting at 1+3i, and byte 31 is zone 21's enabled flag.
     */
    private void _process_0x0750(byte[] bulk)
    {
        Log.d( "parsing", "zone assignment (part 2)" );
        if( 32 != bulk.length )
        {
            return;
        }

        // Completes zone 10, whose first two bytes came in 0x0730.
        Zone zone = zones().get( 10 );
        //noinspection UnnecessaryLocalVariable
        byte bpm = bulk[0];
        zone.bypassable((bpm & 2) != 0);


        Area areaA = _areas.get( 0 );
        Area areaB = _areas.get( 1 );
        areaA.clearChanges();
        areaB.clearChanges();

        int changeCount = 0;
        for( int i = 0; i < 10; i++ )
        {
            Zone zoneX = zones().get( 11 + i );
            zoneX.clearChanges();

            // The last triple, i=9 (zone 20), uses bytes 28, 29 and 30.
            zoneX.enabled( bulk[1 + (i * 3)] != 0 );

            switch( bulk[2 + (i * 3)] )
            {
                case 1:
                {
                    if( !areaA.enabled() )
                    {
                        zoneX.enabled( false );
                    }
                    areaA.zonesAdd( zoneX, false );
                }
                break;

                case 2:
                {
                    if( !areaB.enabled() )
                    {
                        zoneX.enabled( false );
                    }
                    areaB.zonesAdd( zoneX, false );
                }
                break;

                case 3:
                {
                    if( !areaA.enabled() && !areaB.enabled() )
                    {
                        zoneX.enabled( false );
                    }
                    areaA.zonesAdd( zoneX, false );
                    areaB.zonesAdd( zoneX, false );
                }
            }

            bpm = bulk[3 + (i * 3)];
            zoneX.bypassable( (bpm & 2) != 0 );

            changeCount += zoneX.hasChanged() ? 1 : 0;
        }

        // zone 21
        Zone ldz = zones().get( 21 );
        // Zone 21 only gets its enabled flag here. Its area selector and option byte open 0x0770,
        // so no area check is made for it in this block.
        ldz.clearChanges();
        ldz.enabled( bulk[31] == 0x00 ? false : true );
        changeCount += ldz.hasChanged() ? 1 : 0;
        changeCount += ((areaA.hasChanged() || areaB.hasChanged()) ? 1 : 0);

        if( changeCount > 0 )
        {
            updateZoneStatusArray( false );
            if( areaA.hasChanged() )
            {
                areaA.updateZones( false );
                areaA.clearChanges();
            }

            if( areaB.hasChanged() )
            {
                areaB.updateZones( false );
                areaB.clearChanges();
            }
        }
    }

    /**
     * Third assignment block. Byte 0 is zone 21's area selector and byte 1 its option byte. Zones
     * 22 to 31 follow as triples from byte 2, so i=9 (zone 31) uses bytes 29, 30 and 31.
     */
    private void _process_0x0770(byte[] bulk)
    {
        Log.d( "parsing", "zone assignment (part 3)" );
        if( 32 != bulk.length )
        {
            return;
        }

        Area areaA = _areas.get( 0 );
        Area areaB = _areas.get( 1 );
        areaA.clearChanges();
        areaB.clearChanges();

        Zone ldz = zones().get( 21 );
        ldz.clearChanges();

        // Zone 21 is only added to the selected areas here. Unlike the other zones, it is not
        // forced off when those areas are disabled.
        switch( bulk[0] )
        {
            case 1:
            {
                areaA.zonesAdd( ldz, false );
            }
            break;

            case 2:
            {
                areaB.zonesAdd( ldz, false );
            }
            break;

            case 3:
            {
                areaA.zonesAdd( ldz, false );
                areaB.zonesAdd( ldz, false );
            }
        }

        byte bpm = bulk[1];
        ldz.bypassable( (bpm & 2) != 0 );

        int changeCount = ldz.hasChanged() ? 1 : 0;

        for( int i = 0; i < 10; i++ )
        {
            Zone zone = zones().get( 22 + i );

            zone.clearChanges();

            zone.enabled( bulk[2 + (i * 3)] != 0 );

            switch( bulk[3 + (i * 3)] )
            {
                case 1:
                {
                    if( !areaA.enabled() )
                    {
                        zone.enabled( false );
                    }
                    areaA.zonesAdd( zone, false );
                }
                break;

                case 2:
                {
                    if( !areaB.enabled() )
                    {
                        zone.enabled( false );
                    }
                    areaB.zonesAdd( zone, false );
                }
                break;

                case 3:
                {
                    if( !areaA.enabled() && !areaB.enabled() )
                    {
                        zone.enabled( false );
                    }
                    areaA.zonesAdd( zone, false );
                    areaB.zonesAdd( zone, false );
                }
            }

            bpm = bulk[4 + (i * 3)];
            zone.bypassable( (bpm & 2) != 0 );

            changeCount += zone.hasChanged() ? 1 : 0;
        }

        // Here each changed area counts separately. The test below only needs a nonzero total.
        changeCount += areaA.hasChanged() ? 1 : 0;
        changeCount += areaB.hasChanged() ? 1 : 0;

        if( changeCount > 0 )
        {
            updateZoneStatusArray( false );
            if( areaA.hasChanged() )
            {
                areaA.updateZones( false );
                areaA.clearChanges();
            }

            if( areaB.hasChanged() )
            {
                areaB.updateZones( false );
                areaB.clearChanges();
            }
        }
    }

    /**
     * One byte. The user code length is six digits when processByteReader returns 0 for byte 0 at
     * position 0, and four digits otherwise. This runs directly for address 0x0895, or with byte 1
     * of the 0x0894 block.
     */
    private void _process_0x0895(byte[] bulk)
    {
        if( 1 != bulk.length )
        {
            return;
        }

        _userCodeLength = PNUNSP_ReadManager.processByteReader( bulk[0], 0 ) == 0 ? PNPanel.EnumUCL.uclSixDigits
                : PNPanel.EnumUCL.uclFourDigits;
    }

    /**
     * One byte of panic options, copied unchanged into every area in _areas.
     */
    private void _process_0x0896(byte[] bulk)
    {
        if( 1 != bulk.length )
        {
            return;
        }

        Iterator<Area> iterator = _areas.iterator();
        while( iterator.hasNext() )
        {
            iterator.next().panicOptions = bulk[0];
        }
    }

    /**
     * System programming block. Area A is always enabled, and area B only when bit 0 of byte 0
     * (partitioning) is set. For example, byte 0 = 0x01 enables both areas, while 0x00 leaves only
     * A. The zone assignment decoders read these flags when deciding whether to force a zone off.
     */
    private void _process_0x0894(byte[] bulk)
    {
        Log.d( "parsing", "system programming" );
        if( 32 != bulk.length )
        {
            return;
        }

        Area areaA = _areas.get( 0 );
        Area areaB = _areas.get( 1 );
        areaA.enabled( true );

        _partitioning = (bulk[0] & 0x01) != 0;
        if( _partitioning )
        {
            areaB.enabled( true );
        }
        else
        {
            areaB.enabled( false );
        }

        // byte 1: user code length, byte 2: panic options
        _process_0x0895( Arrays.copyOfRange( bulk, 1, 2 ) );
        _process_0x0896( Arrays.copyOfRange( bulk, 2, 3 ) );
    }

    /**
     * PGM option bytes, one per PGM for up to 16 PGMs; address 0x07a0 also lands here. Bit 0
     * chooses the time base (set means minutes, clear means seconds), and the whole byte is kept
     * as the option byte. _process_0x8008 needs this time base to scale PGM timers.
     */
    private void _process_0x0884(byte[] bulk)
    {
        if( 16 != bulk.length )
        {
            return;
        }

        for( int i = 0; i < pgmCount(); i++ )
        {
            // The block has only 16 one-byte slots, so the loop cannot go past PGM 15.
            if( i >= 16 )
                break;         // TODO: if this happens .. we have a tremendous bug ..

            Pgm pgm = _pgms.get( i );

            pgm.timeBase( (bulk[i] & 1) != 0 ? Pgm.PGMTimeBase.pgmInMin : Pgm.PGMTimeBase.pgmInSec );
            pgm.setOptionByte( bulk[i] );
        }
    }

    /**
     * One delay byte per PGM, for up to 16 PGMs. The byte is masked to 0..255, so 0xC8 gives 200
     * rather than -56. Any nonzero byte also marks the PGM timer enabled.
     */
    private void _process_0x08c0(byte[] bulk)
    {
        if( 16 != bulk.length )
        {
            return;
        }

        for( int i = 0; i < pgmCount(); i++ )
        {
            if( i >= 16 )
                break;         // TODO: if this happens .. we have a tremendous bug ..

            Pgm pgm = _pgms.get( i );

            pgm.delay( bulk[i] & 0xff );
            pgm.setTimerEnabled( bulk[i] != 0 );
        }
    }

    /**
     * Entry delays are byte 0 (area A) and byte 1 (area B); exit delays are bytes 22 and 23. Each
     * is read as 0..255. Every value is tagged with the block counter stored for address 0 by
     * _process_0x1fff.
     */
    private void _process_0x08d0(byte[] bulk)
    {
        if( 32 != bulk.length )
        {
            return;
        }

        int blockCounter = blockCounterValue( 0x0000 );
        Area area = _areas.get( 0 );
        area.setEntryDelay( (bulk[0] & 0xff), blockCounter );
        area.setExitDelay( (bulk[22] & 0xff), blockCounter );

        area = _areas.get( 1 );
        area.setEntryDelay( (bulk[1] & 0xff), blockCounter );
        area.setExitDelay( (bulk[23] & 0xff), blockCounter );
    }

    /**
     * Stores a one-byte block counter for address 0, which _process_0x08d0 reads back through
     * blockCounterValue.
     */
    private void _process_0x1fff(byte[] bulk)
    {
        if( 1 != bulk.length )
        {
            return;
        }

        setBlockCounterValue( bulk[0], 0x0000 );
        Log.d( "block counter " + bulk[0], "" );
    }

    /**
     * First status block. Bytes 0 to 4 are trouble bit flags. Bytes 15–18, 19–22 and 27–30 hold
     * the open, tamper and fire-loop bits, one bit per zone. Bytes 23–24 are PGM tamper bits and
     * 25–26 bus tamper. Every trouble flag goes through testSet, which returns the new value and
     * counts how many flags flipped.
     */
    private void _process_0x8000(byte[] bulk)
    {
        if( 32 != bulk.length )
        {
            return;
        }

        testSet ts = new testSet();

        _globalTrouble.zonesInLowBattery = ts.set( _globalTrouble.zonesInLowBattery, ((bulk[0] & 0x01) != 0) );
        _globalTrouble.power = ts.set( _globalTrouble.power, ((bulk[0] & 0x02) != 0) );
        _globalTrouble.bell = ts.set( _globalTrouble.bell, ((bulk[0] & 0x04) != 0) );
        _globalTrouble.communication = ts.set( _globalTrouble.communication, ((bulk[0] & 0x08) != 0) );
        _globalTrouble.zonesInTamper = ts.set( _globalTrouble.zonesInTamper, ((bulk[0] & 0x10) != 0) );
        _globalTrouble.modulesInTamper = ts.set( _globalTrouble.modulesInTamper, ((bulk[0] & 0x20) != 0) );
        _globalTrouble.fireLoop = ts.set( _globalTrouble.fireLoop, ((bulk[0] & 0x40) != 0) );
        _globalTrouble.time = ts.set( _globalTrouble.time, ((bulk[0] & 0x80) != 0) );
        _globalTrouble.wirelessSupervisionLost = ts.set( _globalTrouble.wirelessSupervisionLost, ((bulk[1] & 0x01) != 0) );
        _globalTrouble.moduleSuperVisionLost = ts.set( _globalTrouble.moduleSuperVisionLost, ((bulk[1] & 0x02) != 0) );

        // NOTE: Time trouble is the same flag as global trouble time ..
        _timeTrouble.timeLost = ts.set( _timeTrouble.timeLost, _globalTrouble.time );

        // Byte 2 holds eight power troubles. The ninth, wireless siren battery failure, is bit 2
        // of byte 1.
        _powerTrouble.lowOrNoBattery = ts.set( _powerTrouble.lowOrNoBattery, ((bulk[2] & 0x01) != 0) );
        _powerTrouble.acFailure = ts.set( _powerTrouble.acFailure, ((bulk[2] & 0x02) != 0) );
        _powerTrouble.auxiliaryOutputOverload = ts.set( _powerTrouble.auxiliaryOutputOverload, ((bulk[2] & 0x04) != 0) );
        _powerTrouble.wirelessKeypadAcLost = ts.set( _powerTrouble.wirelessKeypadAcLost, ((bulk[2] & 0x08) != 0) );
        _powerTrouble.wirelessKeypadBatteryFailure = ts.set( _powerTrouble.wirelessKeypadBatteryFailure, ((bulk[2] & 0x10) != 0) );
        _powerTrouble.wirelessRepeaterAcLost = ts.set( _powerTrouble.wirelessRepeaterAcLost, ((bulk[2] & 0x20) != 0) );
        _powerTrouble.wirelessRepeaterBatteryFailure = ts.set( _powerTrouble.wirelessRepeaterBatteryFailure, ((bulk[2] & 0x40) != 0) );
        _powerTrouble.wirelessSirenAcLost = ts.set( _powerTrouble.wirelessSirenAcLost, ((bulk[2] & 0x80) != 0) );
        _powerTrouble.wirelessSirenBatteryFailure = ts.set( _powerTrouble.wirelessSirenBatteryFailure, ((bulk[1] & 0x04) != 0) );

        _bellTrouble.outputDisconnected = ts.set( _bellTrouble.outputDisconnected, ((bulk[3] & 0x01) != 0) );
        _bellTrouble.outputOverload = ts.set( _bellTrouble.outputOverload, ((bulk[3] & 0x02) != 0) );

        // Byte 4 holds eight communication troubles. The IP registration, IP service and GSM
        // service flags are bits 4 to 6 of byte 1.
        _communicationTrouble.telephoneLine = ts.set( _communicationTrouble.telephoneLine, ((bulk[4] & 0x01) != 0) );
        _communicationTrouble.central1Reporting = ts.set( _communicationTrouble.central1Reporting, ((bulk[4] & 0x02) != 0) );
        _communicationTrouble.central2Reporting = ts.set( _communicationTrouble.central2Reporting, ((bulk[4] & 0x04) != 0) );
        _communicationTrouble.pagerFailToCommunicate = ts.set( _communicationTrouble.pagerFailToCommunicate, ((bulk[4] & 0x08) != 0) );
        _communicationTrouble.voiceFailToCommunicate = ts.set( _communicationTrouble.voiceFailToCommunicate, ((bulk[4] & 0x10) != 0) );
        _communicationTrouble.computerFailToCommunicate = ts.set( _communicationTrouble.computerFailToCommunicate, ((bulk[4] & 0x20) != 0) );
        _communicationTrouble.ipReceiver1Reporting = ts.set( _communicationTrouble.ipReceiver1Reporting, ((bulk[4] & 0x40) != 0) );
        _communicationTrouble.ipReceiver2Reporting = ts.set( _communicationTrouble.ipReceiver2Reporting, ((bulk[4] & 0x80) != 0) );
        _communicationTrouble.ipUnregistered = ts.set( _communicationTrouble.ipUnregistered, ((bulk[1] & 0x10) != 0) );
        _communicationTrouble.ipNoService = ts.set( _communicationTrouble.ipNoService, ((bulk[1] & 0x20) != 0) );
        _communicationTrouble.gsmNoService = ts.set( _communicationTrouble.gsmNoService, ((bulk[1] & 0x40) != 0) );

        // Mystery bytes: 23,24(Pgm tamper) and 25, 26 (Bus tamper)?
        _tamperTrouble.pgm = ts.set( _tamperTrouble.pgm, ((bulk[23] != 0x00) || (bulk[24] != 0x00)) );
        _tamperTrouble.bus = ts.set( _tamperTrouble.bus, ((bulk[25] != 0x00) || (bulk[26] != 0x00)) );


        // Byte 1 is split across several groups: bits 0 and 1 go to global trouble, bit 2 to
        // power, bits 4 to 6 to communication, and bit 7 to RF jamming.
        _supervisionTrouble.wireless.rfJamming = ts.set( _supervisionTrouble.wireless.rfJamming, ((bulk[1] & 0x80) != 0) );

        int changeCount = 0;

        // Zone z reads bit z%8 of byte 15 + z/8 for open. The same bit four bytes later is tamper,
        // and twelve bytes later is fire loop. For example, zone 10 is mask 0x04 in byte 16
        // (open), byte 20 (tamper) and byte 28 (fire loop).
        int iByte = 15;
        for( int _i = 0; _i < 4; _i++, iByte++ )
        {
            int bitMask = 0x01;
            for( int _j = 0; _j < 8; _j++, bitMask <<= 1 )
            {
                Zone zone = zones().get( (_i * 8) + _j );
                zone.clearChanges();

                zone.open( ((bulk[iByte] & bitMask) != 0) );
                zone.inTamper( ((bulk[iByte + 4] & bitMask) != 0) );
                // A tampered zone is reported open whatever its open bit says.
                if( zone.inTamper() )
                {
                    zone.open( true );
                }

                zone.inFireLoop( ((bulk[iByte + 12] & bitMask) != 0) );

                changeCount += zone.hasChanged() ? 1 : 0;
            }
        }

        // PGM p reads bit p%8 of byte 23 + p/8, stopping at pgmCount(). For example, PGM 9 is mask
        // 0x02 of byte 24.
        iByte = 23;

        for( int _i = 0; _i < 2; _i++, iByte++ )
        {
            int bitMask = 0x01;

            for( int _j = 0; _j < 8; _j++, bitMask <<= 1 )
            {
                int i = (_i * 8) + _j;
                if( i >= pgmCount() )
                    break;
                Pgm s = _pgms.get( i );
                // Adds one for each PGM whose inTamper call returns true.
                changeCount += s.inTamper( ((bulk[iByte] & bitMask) != 0) ) ? 1 : 0;
            }
        }

        // Zone and PGM changes rebuild the zone status array and refresh zones in every area.
        // Trouble flags are counted only in ts, so they do not trigger this.
        if( changeCount > 0 )
        {
            updateZoneStatusArray( false );
            for( Area area : _areas )
            {
                area.updateZones( false );
            }
        }

        if(changeCount <= 0 && ts.cChanged > 0)
        {

        }
    }

    /**
     * Second status block. Bytes 0–3 are supervision-lost bits and 9–12 low-battery bits, one bit
     * per zone. Bytes 4–5 are PGM supervision and 6–7 bus supervision. Bytes 8, 25 and 28 carry
     * module supervision and siren bits. Each area uses a pair of bytes starting at 13.
     */
    private void _process_0x8001(byte[] bulk)
    {
        if( 32 != bulk.length )
        {
            return;
        }

        testSet ts = new testSet();

        // Any of the low four bits of byte 28 marks siren tamper.
        _tamperTrouble.siren = ts.set( _tamperTrouble.siren, ((bulk[28] & 0x0F) != 0) );

        _supervisionTrouble.wireless.zone = ts.set( _supervisionTrouble.wireless.zone, (
                ((bulk[0] != 0x00) || (bulk[1] != 0x00)) ||
                        ((bulk[2] != 0x00) || (bulk[3] != 0x00)) ) );

        int iByte = 0x09;           int changeCount = 0;

        int bitMask;

        // Zone z reads bit z%8 of byte 9 + z/8 for low battery and of byte z/8 for supervision
        // lost. For example, zone 17 is mask 0x02 of bytes 11 and 2.
        for( int _i = 0; _i < 4; _i++, iByte++ )
        {
            bitMask = 0x01;
            for( int _j = 0; _j < 8; _j++, bitMask <<= 1 )
            {
                Zone zone = zones().get( (_i * 8) + _j );
                zone.clearChanges();

                zone.inLowBattery( ((bulk[iByte] & bitMask) != 0) );
                zone.inSupervisionLost( ((bulk[iByte - 9] & bitMask) != 0) );

                changeCount += zone.hasChanged() ? 1 : 0;
            }
        }

        iByte = 0x04;
        // iByte runs over 4 and 5, and (4 + iByte) - 4 is just iByte. So PGM p reads bit p%8 of
        // byte 4 + p/8, up to pgmCount().
        for( int _i = 0; _i < 2; _i++, iByte++ )
        {
            bitMask = 0x01;

            for( int _j = 0; _j < 8; _j++, bitMask <<= 1 )
            {
                int i = (_i * 8) + _j;
                if( i >= pgmCount() )
                {
                    break;
                }
                Pgm pgm = _pgms.get(i);
                changeCount += pgm.inSupervisionLost(((bulk[(4 + iByte) - 4] & bitMask) != 0)) ? 1 : 0;
            }
        }

        // Module supervision summaries: any nonzero byte in 4–5 or 6–7, or any of the listed bits
        // of bytes 8, 25 and 28.
        _supervisionTrouble.module.pgm          = ts.set( _supervisionTrouble.module.pgm,       ((bulk[4] != 0) || (bulk[5] != 0)) );
        _supervisionTrouble.module.bus          = ts.set( _supervisionTrouble.module.bus,       ((bulk[6] != 0) || (bulk[7] != 0)) );
        _supervisionTrouble.module.other.repeater   = ts.set( _supervisionTrouble.module.other.repeater,    ((bulk[8] & 0x01) != 0) || ((bulk[8] & 0x02) != 0) );
        _supervisionTrouble.module.other.keypad     = ts.set( _supervisionTrouble.module.other.keypad, ((bulk[8] & 0x04) != 0) ||
                                                                                                           ((bulk[8] & 0x08) != 0) ||
                                                                                                           ((bulk[8] & 0x10) != 0) ||
                                                                                                           ((bulk[8] & 0x20) != 0) ||
                                                                                                           ((bulk[8] & 0x40) != 0) ||
                                                                                                           ((bulk[8] & 0x80) != 0) ||
                                                                                                           ((bulk[25] & 0x01) != 0) ||
                                                                                                           ((bulk[25] & 0x02) != 0) );
        _supervisionTrouble.module.other.ip_module= ts.set( _supervisionTrouble.module.other.ip_module,     ((bulk[25] & 0x02) != 0) );
        _supervisionTrouble.module.other.vdmp3      = ts.set( _supervisionTrouble.module.other.vdmp3,        ((bulk[25] & 0x04) != 0) );
        _supervisionTrouble.module.other.pcs        = ts.set( _supervisionTrouble.module.other.pcs,            ((bulk[25] & 0x08) != 0) );
        _supervisionTrouble.module.other.siren      = ts.set( _supervisionTrouble.module.other.siren,      ((bulk[25] & 0x80) != 0) ||
                                                                                                           ((bulk[28] & 0x01) != 0) ||
                                                                                                           ((bulk[28] & 0x02) != 0) ||
                                                                                                           ((bulk[28] & 0x04) != 0) );

        // The area with index n uses byte 13 + 4n for alarm bits and byte 14 + 4n for memory and
        // delay bits, so area 0 reads bytes 13 and 14 and area 1 reads bytes 17 and 18. In byte 14
        // + 4n, bit 2 is alarm in memory, bit 1 entry delay and bit 0 exit delay.
        for( Area area : _areas )
        {
            area.clearChanges();

            area.alarmInMemory( ((bulk[14 + (area.index() * 4)] & 0x04) != 0) );

            area.inEntryDelay( ((bulk[14 + (area.index() * 4)] & 0x02) != 0) );

            area.inExitDelay( ((bulk[14 + (area.index() * 4)] & 0x01) != 0), true );

            area.inAlarm( ((bulk[13 + (area.index() * 4)] & 0x10) != 0), true );
            // wasInAlarm needs bit 4 set and bits 5 to 7 clear. The byte is signed, so 0x10 >> 5
            // is 0 (true), while 0x50 >> 5 is 2 and 0x90 (-112) >> 5 is -4 (both false).
            area.wasInAlarm( ((bulk[13 + (area.index() * 4)] & 0x10) != 0) &&
                    ((bulk[13 + (area.index() * 4)] >> 5) == 0) );

            // The alarm type comes from the highest set bit among 7 (fire), 6 (audible) and 5
            // (silent); if none is set it is unknown.
            if( (bulk[13 + (area.index() * 4)] & 0x80) != 0 )
            {
                area.alarmType( Area.AlarmType.atFireAlarm );
            }
            else if( (bulk[13 + (area.index() * 4)] & 0x40) != 0 )
            {
                area.alarmType( Area.AlarmType.atAudibleAlarm );
            }
            else if( (bulk[13 + (area.index() * 4)] & 0x20) != 0 )
            {
                area.alarmType( Area.AlarmType.atSilentAlarm );
            }
            else
            {
                area.alarmType( Area.AlarmType.atUnknown );
            }

            // The status code follows priority: bit 2 gives 5, else bit 1 gives 4, else bit 0 or
            // the exit delay just set gives 1, else 2. For example, 0x03 gives 4, and 0x00 with
            // the exit-delay bit set in byte 14 + 4n gives 1.
            int status = (bulk[13 + (area.index() * 4)] & 0x04) != 0 ? 5 :
                    (bulk[13 + (area.index() * 4)] & 0x02) != 0 ? 4 :
                            (bulk[13 + (area.index() * 4)] & 0x01) != 0 || area.inExitDelay() ? 1 : 2;

            area.status( status, true );

            changeCount += area.hasChanged() ? 1 : 0;
        }

        if(changeCount <= 0 && ts.cChanged > 0)
        {

        }
    }

    /**
     * One byte per zone, at the zone's index: bit 7 is alarm in memory, bit 6 in alarm and bit 3
     * bypassed. Widening the signed byte to short keeps these bits. For example, 0xC8 (-56) still
     * tests true for 0x80, 0x40 and 0x08.
     */
    private void _process_0x8002(byte[] bulk)
    {
        Log.d( "parsing", " panel status 2 - 32 bytes" );
        if( 32 != bulk.length )
        {
            return;
        }

        for( Zone zone : zones() )
        {
            short status = bulk[zone.index()];
            zone.clearChanges();
            zone.alarmInMemory( (status & 0x80) != 0 );
            zone.inAlarm( (status & 0x40) != 0 );
            zone.bypassed( (status & 0x08) != 0 );
            if( zone.hasChanged() )
            {
                // not any trouble condition or anything should be eval based on zones?
            }
        }
    }

    /**
     * One byte per PGM, for up to 32 PGMs: bit 5 set means on, clear means off. If _pgms is empty
     * and the panel is a PNMGSP, the array is allocated before it is read. pgmsStatusReceived is
     * set after any full-length block, even when pgmCount() is 0.
     */
    private void _process_0x8007(byte[] bulk)
    {
        Log.d( "parsing", " panel status 7 - 32 bytes" );
        if( 32 != bulk.length )
        {
            return;
        }

        // Pgm status: can't report trouble ..

        for( int i = 0; i < pgmCount(); i++ )
        {
            // TODO: why would this be empty?
            if( _pgms.size() == 0 && _module._panel instanceof PNMGSP )
            {
                ((PNMGSP)_module._panel)._allocPgmsArray();
            }

            // The block has 32 one-byte slots, so the loop stops there.
            if( i >= 32 )
                break;         // TODO: if this happens .. we have a tremendous bug ..

            Pgm pgm = _pgms.get( i );
            pgm.state( (bulk[i] & 0x20) == 0 ? Pgm.PGM_STATE_OFF : Pgm.PGM_STATE_ON );
        }

        pgmsStatusReceived = true;
    }

    /**
     * Two bytes per PGM, high byte first: PGM i's count is (byte 2i)·256 + byte 2i+1. Minute-base
     * PGMs keep the count as is; any other time base scales it by 0.1. PGMs with no time base yet,
     * before 0x0884 has been decoded, are skipped. For example, 0x01, 0x2C is 300, which stays 300
     * in minutes or becomes 30 otherwise.
     */
    private void _process_0x8008(byte[] bulk)
    {
        Log.d( "parsing", "panel status 8 - 32 bytes, PGM Timers" );
        if( 32 != bulk.length )
        {
            return;
        }

        for( int i = 0; i < pgmCount(); i++ )
        {
            if( i >= 32 )
                break;         // TODO: if this happens .. we have a tremendous bug ..

            Pgm pgm = _pgms.get( i );

            int msb = bulk[(i * 2)] & 0xff;
            int lsb = bulk[1 + (i * 2)] & 0xff;

            if( pgm.timeBase() != null )
            {
                double temp = pgm.timeBase() == Pgm.PGMTimeBase.pgmInMin ? 1 : .1;

                // The scaled value is truncated to int before being stored.
                pgm.setTimeLeft( (int)(((msb * 256) + lsb) * temp), false, null );
            }
        }
    }

    /**
     * Two bytes, one zone number per I/O PGM. Zone numbers are 1-based and 0, a negative value or
     * one above the zone count clears the assignment, so byte 5 selects _zones.get(4). Each PGM is
     * saved through the data source, and
     * nothing happens without an I/O module handler.
     */
    private void _process_I_OsZonesAssignment(byte[] bulk)
    {
        if( bulk.length != 2 )
            return;

        // first PGM
        if( _module.pgmFromIpModuleHandler != null )
        {
            if( bulk[0] > 0 && bulk[0] <= _zones.size() )
            {
                _module.pgmFromIpModuleHandler.getArrayOfPgmsFromModule().get( 0 ).setAssignedZone( _zones.get( bulk[0] - 1 ) );
                _module.pgmFromIpModuleHandler.getArrayOfPgmsFromModule().get( 0 ).setPgmZoneStatus( true );
            }
            else {
                _module.pgmFromIpModuleHandler.getArrayOfPgmsFromModule().get( 0 ).setAssignedZone( null );
                _module.pgmFromIpModuleHandler.getArrayOfPgmsFromModule().get( 0 ).setPgmZoneStatus( false );
            }
            getDataSource().updateAssignedZoneToPgm( _module.pgmFromIpModuleHandler.getArrayOfPgmsFromModule().get( 0 ), _module._site.getSiteUserId(), _module._site.getSiteEmailId() );

            // second PGM
            if( bulk[1] > 0 && bulk[1] <= _zones.size() )
            {
                _module.pgmFromIpModuleHandler.getArrayOfPgmsFromModule().get( 1 ).setAssignedZone( _zones.get( bulk[1] - 1 ) );
                _module.pgmFromIpModuleHandler.getArrayOfPgmsFromModule().get( 1 ).setPgmZoneStatus( true );
            }
            else {
                _module.pgmFromIpModuleHandler.getArrayOfPgmsFromModule().get( 1 ).setAssignedZone( null );
                _module.pgmFromIpModuleHandler.getArrayOfPgmsFromModule().get( 1 ).setPgmZoneStatus( false );
            }
            getDataSource().updateAssignedZoneToPgm( _module.pgmFromIpModuleHandler.getArrayOfPgmsFromModule().get( 1 ), _module._site.getSiteUserId(), _module._site.getSiteEmailId() );
        }
    }


    /**
     * Four bytes, one pair per I/O PGM. The timer is first * 60 + second, so 2 and 30 give 150.
     * Nothing happens without an I/O module handler.
     */
    private void _process_I_OsZonesFailDelays(byte[] bulk)
    {
        if( bulk.length != 4 )
            return;

        // first PGM
        if( _module.pgmFromIpModuleHandler != null )
        {
            // + binds tighter than &, so the sum of the pair is masked to its low eight bits. A
            // zero result stores 0; for example 0x80 and 0x80 (-128 each) sum to -256, which masks
            // to 0.
            if( (bulk[0] + bulk[1] & 0xff) != 0 )
            {
                _module.pgmFromIpModuleHandler.getArrayOfPgmsFromModule().get( 0 ).setZoneTimer(  bulk[0] * 60 + bulk[1] );
            }
            else {
                _module.pgmFromIpModuleHandler.getArrayOfPgmsFromModule().get( 0 ).setZoneTimer(  0 );
            }

            // second PGM
            if( (bulk[2] + bulk[3] & 0xff) != 0 )
            {
                _module.pgmFromIpModuleHandler.getArrayOfPgmsFromModule().get( 1 ).setZoneTimer(  bulk[2] * 60 + bulk[3] );
            }
            else {
                _module.pgmFromIpModuleHandler.getArrayOfPgmsFromModule().get( 1 ).setZoneTimer(  0 );
            }
        }
    }


    /**
     * 18 bytes. The first 16 hold a 1-based zone number per panel PGM, and the last two are for
     * the two I/O PGMs. A number from 1 to the zone count assigns _zones.get(n-1) and sets the
     * zone status true; any other value clears both. Each PGM is saved to the data source with the
     * site's user and email ids.
     */
    private void _process_0xa20(byte[] bulk)
    {

        if( 18 != bulk.length )
        {
            return;
        }
        // first 16 bytes are the panel PGM zone assignments, last two are for the I/O PGMs
        byte[] ipModuleWiFi = Arrays.copyOfRange( bulk, 16, bulk.length );
        for( int i = 0; i < pgmCount(); i++ )
        {
            Pgm pgm = _pgms.get( i );

            if( (bulk[i] > 0 && bulk[i] <= _zones.size()) )
            {
                pgm.setAssignedZone( _zones.get( bulk[i] - 1 ) );
                pgm.setPgmZoneStatus( true );
            }
            else {
                pgm.setAssignedZone( null );
                pgm.setPgmZoneStatus( false );
            }
            getDataSource().updateAssignedZoneToPgm( pgm, _module._site.getSiteUserId(), _module._site.getSiteEmailId() );
        }
        // The two I/O bytes go to the I/O assignment decoder, which does nothing without an I/O
        // module handler.
        _process_I_OsZonesAssignment( ipModuleWiFi );
    }

    /**
     * Three bytes of reverse flags, shared by addresses 0x0a32 to 0x0a34. PGMs 0–7 read byte 0 at
     * position i, and PGMs from 8 read byte 1 at position i-8, so PGM 10 uses position 2. A flag
     * is true when processByteReader returns nonzero.
     */
    private void _process_0xa32(byte[] bulk)
    {
        if( 3 != bulk.length )
        {
            return;
        }

        for( int i = 0; i < pgmCount(); i++ )
        {
            Pgm pgm = _pgms.get( i );

            if( i <= 7 )
            {
                Log.d( "bit_status", "before: " + PNUNSP_ReadManager.processByteReader( bulk[0], i ) + "    PGM index: " + i );
                pgm.setZoneReverseStatus(  PNUNSP_ReadManager.processByteReader( bulk[0], i ) != 0);
            }
            else {
                Log.d( "bit_status", "before: " + PNUNSP_ReadManager.processByteReader( bulk[1], i ) + "    PGM index: " + i );
                pgm.setZoneReverseStatus(  PNUNSP_ReadManager.processByteReader( bulk[1], i - 8 ) != 0);
            }
        }


        // The two I/O PGMs read positions 0 and 1 of byte 2, and are updated only when the module
        // has an I/O handler.
        if( _module.pgmFromIpModuleHandler != null )
        {

            _module.pgmFromIpModuleHandler.getArrayOfPgmsFromModule().get( 0 ).setZoneReverseStatus(  PNUNSP_ReadManager.processByteReader( bulk[2], 0 ) != 0);
            Log.d( "bit_status", "before: " + PNUNSP_ReadManager.processByteReader( bulk[2], 0 ) + "    I/O index: " + 0 );

            _module.pgmFromIpModuleHandler.getArrayOfPgmsFromModule().get( 1 ).setZoneReverseStatus( PNUNSP_ReadManager.processByteReader( bulk[2], 1 ) != 0);
            Log.d( "bit_status", "before: " + PNUNSP_ReadManager.processByteReader( bulk[2], 1 ) + "    I/O index: " + 1 );
        }
    }

    /**
     * Zone timer decoder. A 4-byte block belongs to the I/O PGMs. Otherwise the block holds one
     * pair per panel PGM, timer = first * 60 + second, or 0 when the pair sums to zero.
     */
    private void _process_0xf20(byte[] bulk)
    {
        // if length of bulk is 4 -> current packet is for IO modules
        if( bulk.length == 4 )
        {
            _process_I_OsZonesFailDelays( bulk );
        }
        else {
            // Blocks longer than 36 bytes are dropped without changing any PGM.
            if( bulk.length > 36 )
            {
                return;
            }
            for( int i = 0; i < pgmCount(); i++ )
            {
                Pgm pgm = _pgms.get( i );
                if( bulk[0] + bulk[1] != 0 )
                {
                    pgm.setZoneTimer(  bulk[0] * 60 + bulk[1] );
                }
                else {
                    pgm.setZoneTimer(  0 );
                }
                // Dropping the consumed pair keeps the next PGM's pair at bytes 0 and 1. For
                // example, bytes 0, 45, 1, 0 give PGM 0 a timer of 45 and PGM 1 a timer of 60.
                bulk = Arrays.copyOfRange( bulk, 2, bulk.length );
            }
        }
    }

    /**
     * Sets feature flags only when byte 0 equals 6 and differs from the panel's stored _swVer.
     * Each matching panel type gets supportPgmTimers. Byte 1, read as 0..255, enables zone
     * assignment at 144 or more (as decided by checkIfModuleSupportZoneAssignment), panic at 145
     * or more, and panic plus clear-alarm-in-memory at 146 or more. PNSP4000 and PNSP6000 also get
     * action commands at 146. A panel passing several instanceof tests gets each matching block.
     */
    private void _process_0x0A36(byte[] bulk)
    {
        if(_module._panel._swVer != bulk[ 0 ] && bulk[ 0 ] == 6)
        {
            if( ( _module._panel instanceof PNMG5050 ))
            {
                ((PNMG5050)_module._panel).supportPgmTimers = true;
                if( (bulk[ 1 ] & 0xFF) >= 144 )
                    ((PNMG5050)_module._panel).supportZoneAssignment = PNNeware_BASE.checkIfModuleSupportZoneAssignment( _module );
                if( (bulk[ 1 ] & 0xFF) >= 145 )
                    ((PNMG5050)_module._panel).supportPanic = true;
                if( (bulk[ 1 ] & 0xFF) >= 146 )
                {
                    ((PNMG5050)_module._panel).supportPanic = true;
                    ((PNMG5050)_module._panel).supportClearAlarmInMemory = true;
                }
            }
            if( ( _module._panel instanceof PNMG5000 ))
            {
                ((PNMG5000)_module._panel).supportPgmTimers = true;
                if( (bulk[ 1 ] & 0xFF) >= 144 )
                    ((PNMG5000)_module._panel).supportZoneAssignment = PNNeware_BASE.checkIfModuleSupportZoneAssignment( _module );
                if( (bulk[ 1 ] & 0xFF) >= 145 )
                    ((PNMG5000)_module._panel).supportPanic = true;
                if( (bulk[ 1 ] & 0xFF) >= 146 )
                {
                    ((PNMG5000)_module._panel).supportPanic = true;
                    ((PNMG5000)_module._panel).supportClearAlarmInMemory = true;
                }
            }
            if( ( _module._panel instanceof PNSP4000 ))
            {
                ((PNSP4000)_module._panel).supportPgmTimers = true;
                if( (bulk[ 1 ] & 0xFF) >= 144 )
                    ((PNSP4000)_module._panel).supportZoneAssignment = PNNeware_BASE.checkIfModuleSupportZoneAssignment( _module );
                if( (bulk[ 1 ] & 0xFF) >= 145 )
                    ((PNSP4000)_module._panel).supportPanic = true;
                if( (bulk[ 1 ] & 0xFF) >= 146 )
                {
                    ((PNSP4000)_module._panel).supportPanic = true;
                    ((PNSP4000)_module._panel).supportClearAlarmInMemory = true;
                    ((PNSP4000)_module._panel).supportActionCommands = true;
                }
            }
            if( ( _module._panel instanceof PNSP65 ))
            {
                ((PNSP65)_module._panel).supportPgmTimers = true;
                if( (bulk[ 1 ] & 0xFF) >= 144 )
                    ((PNSP65)_module._panel).supportZoneAssignment = PNNeware_BASE.checkIfModuleSupportZoneAssignment( _module );
                if( (bulk[ 1 ] & 0xFF) >= 145 )
                    ((PNSP65)_module._panel).supportPanic = true;
                if( (bulk[ 1 ] & 0xFF) >= 146 )
                {
                    ((PNSP65)_module._panel).supportPanic = true;
                    ((PNSP65)_module._panel).supportClearAlarmInMemory = true;
                }
            }

            if( ( _module._panel instanceof PNSP6000 ))
            {
                ((PNSP6000)_module._panel).supportPgmTimers = true;
            if( (bulk[ 1 ] & 0xFF) >= 144 )
                    ((PNSP6000)_module._panel).supportZoneAssignment = PNNeware_BASE.checkIfModuleSupportZoneAssignment( _module );
                if( (bulk[ 1 ] & 0xFF) >= 145 )
                    ((PNSP6000)_module._panel).supportPanic = true;
                if( (bulk[ 1 ] & 0xFF) >= 146 )
                {
                    ((PNSP6000)_module._panel).supportPanic = true;
                    ((PNSP6000)_module._panel).supportClearAlarmInMemory = true;
                    ((PNSP6000)_module._panel).supportActionCommands = true;
                }

            }
        }
    }

    /**
     *  Process zone array for MG/SP panels.
     *
     *  1st part of array (bytes 0 to 3) is the zone armed status
     *  2nd part of array (bytes 4 to 7) is the zone force armed status
     * */
    private void _process_ZoneArmStatus(byte[] bulk)
    {
        // TODO: check if bulk's length can be less than 8
        if (bulk == null || bulk.length < 8) return;

        // Bytes 0–3 are the armed bits and bytes 4–7 the force-armed bits, 32 zones each; any
        // bytes past 8 are ignored.
        zoneArmingStatus = parseZoneArmStatusForMgSp(Arrays.copyOfRange( bulk, 0, 4 ));
        zoneForceStatus = parseZoneArmStatusForMgSp(Arrays.copyOfRange( bulk, 4, 8 ));

        // now check for local zones and set their status
        if (_zones != null)
        {
            // Zone i takes flag i from each 32-entry array, so zone indexes here run from 0 to 31.
            for (int i = 0; i < _zones.size(); i++)
            {
                _zones.get( i ).setIsArmed( zoneArmingStatus[ i ]);
                _zones.get( i ).setIsForceArmed( zoneForceStatus[ i ]);
            }
        }
    }

    /**
     * Returns 32 flags, where flag i is UtilsKt.getBit(bulk, i, 0) == 1. A null block gives all
     * false.
     */
    private boolean[] parseZoneArmStatusForMgSp(byte[] bulk)
    {
        boolean[] zoneStatus = new boolean[ 32 ];
        if (bulk != null)
            for (int i = 0; i < 32; i++)
            {
                zoneStatus[ i ] = UtilsKt.getBit( bulk, i, 0 ) == 1;
            }
        return zoneStatus;
    }

    // sets a flag and counts how many flags changed
    private class testSet
    {
        /**
         * Counts flips for one block only; each status decoder creates a fresh instance.
         */
        int cChanged = 0;
        /**
         * In effect this always returns testValue: when the values differ it counts one and
         * returns testValue, and when they are equal currentValue already matches it.
         */
        public boolean set(boolean currentValue, boolean testValue)
        {
            if(currentValue != testValue)
            {
                cChanged++;
                currentValue = testValue;
            }
            return currentValue;
        }
    }

    /**
     * Tells whether the PGMs status has been received or not
     * */
    public boolean pgmsStatusReceived = false;

    /**
     * Entry point for every read block. The address is a signed short, so 0xffff & address turns,
     * for example, 0x8000 (short -32768) back into 32768 so it matches its case label. Each case
     * calls one decoder, and most decoders ignore blocks of the wrong length.
     */
    public void processRead(short address, byte[] bulk)
    {
        switch( 0xffff & address )
        {
            case 0x0010:
            {
                _process_0x0010( bulk );
            }
            break;

            case 0x0030:
            {
                _process_0x0030( bulk );
            }
            break;

            case 0x0050:
            {
                _process_0x0050( bulk );
            }
            break;

            case 0x0070:
            {
                _process_0x0070( bulk );
            }
            break;

            case 0x0090:
            {
                _process_0x0090( bulk );
            }
            break;

            case 0x00b0:
            {
                _process_0x00b0( bulk );
            }
            break;

            case 0x00d0:
            {
                _process_0x00d0( bulk );
            }
            break;

            case 0x00f0:
            {
                _process_0x00f0( bulk );
            }
            break;

            case 0x0110:
            {
                _process_0x0110( bulk );
            }
            break;

            case 0x0130:
            {
                _process_0x0130( bulk );
            }
            break;

            case 0x0150:
            {
                _process_0x0150( bulk );
            }
            break;

            case 0x0170:
            {
                _process_0x0170( bulk );
            }
            break;

            case 0x0190:
            {
                _process_0x0190( bulk );
            }
            break;

            case 0x01b0:
            {
                _process_0x01b0( bulk );
            }
            break;

            case 0x01d0:
            {
                _process_0x01d0( bulk );
            }
            break;

            case 0x01f0:
            {
                _process_0x01f0( bulk );
            }
            break;

            case 0x0210:
            {
                _process_0x0210( bulk );
            }
            break;

            case 0x0230:
            {
                _process_0x0230( bulk );
            }
            break;

            case 0x0250:
            {
                _process_0x0250( bulk );
            }
            break;

            case 0x0270:
            {
                _process_0x0270( bulk );
            }
            break;

            case 0x0290:
            {
                _process_0x0290( bulk );
            }
            break;

            case 0x02b0:
            {
                _process_0x02b0( bulk );
            }
            break;

            case 0x02d0:
            {
                _process_0x02d0( bulk );
            }
            break;

            case 0x02f0:
            {
                _process_0x02f0( bulk );
            }
            break;

            case 0x0310:
            {
                _process_0x0310( bulk );
            }
            break;

            case 0x0730:
            {
                _process_0x0730( bulk );
            }
            break;

            case 0x0750:
            {
                _process_0x0750( bulk );
            }
            break;

            case 0x0770:
            {
                _process_0x0770( bulk );
            }
            break;

            // 0x07a0 shares the PGM option decoder with 0x0884.
            case 0x07a0:
            case 0x0884:
            {
                _process_0x0884( bulk );
            }
            break;

            case 0x0894:
            {
                _process_0x0894( bulk );
            }
            break;

            case 0x0895:
            {
                _process_0x0895( bulk );
            }
            break;

            case 0x08c0:
            {
                _process_0x08c0( bulk );
            }
            break;

            case 0x08d0:
            {
                _process_0x08d0( bulk );
            }
            break;

            case 0x0a20:
            {
                _process_0xa20( bulk );
            }
            break;

            // These three addresses share the reverse-flag decoder.
            case 0x0a32:
            case 0x0a33:
            case 0x0a34:
            {
                _process_0xa32( bulk );
            }
            break;

            case 0x0a36:
            {
                _process_0x0A36( bulk );
            }
            break;

            case 0x0f20:
            {
                _process_0xf20( bulk );
            }
            break;

            case 0x1fff:
            {
                _process_0x1fff( bulk );
            }
            break;

            case 0x8000:
            {
                _process_0x8000( bulk );
            }
            break;

            case 0x8001:
            {
                _process_0x8001( bulk );
            }
            break;

            case 0x8002:
            {
                _process_0x8002( bulk );
            }
            break;

            case 0x8007:
            {
                _process_0x8007( bulk );
            }
            break;

            case 0x8008:
            {
                _process_0x8008( bulk );
            }
            break;

            // Zone armed and force-armed bits, which go to zoneArmingStatus, zoneForceStatus and
            // each zone.
            case 0x8012:
            {
                _process_ZoneArmStatus( bulk );
            }
            break;

            case 0x8610:
            {
                // Drops the first two bytes and passes the rest to the I/O module handler, which
                // this branch dereferences directly.
                byte[] half = Arrays.copyOfRange( bulk, 2, bulk.length);
                _module.pgmFromIpModuleHandler.processPgmToggleFromIpModule( half, null, null );
            }
            break;
            default:
            {
                // The range tests use the signed short, so addresses from 0x8000 up are negative
                // here and fall through to the error log. For user labels, index = (address -
                // 0x0330) / 0x10, so 0x0350 gives index 2, which fills users 2 and 3.
                if( (address >= 0x0330) && (address <= 0x0530) )
                {
                    int index = ((int) address - 0x0330) / 0x10;
                    _process_0x330( index, bulk );
                }
                else if( (address >= 0x0f20) && (address <= 0x0f42) )
                {
                    // Addresses 0x0f21 through 0x0f42 reuse the 0x0f20 timer decoder.
                    _process_0xf20( bulk );
                }
                else {
                    Log.e( "Error", "processRead PNMGSP: unknown address = 0x" + Integer.toHexString( 0xffff & address ) );
                }
            }
            ;break;
        }
    }
}
