/*
 * Parses one SCTE-35 splice information section from a metadata buffer into ExoPlayer Metadata
 * holding at most one splice command. A bit reader pulls the header fields: pts adjustment,
 * command length and command type. A byte reader over the same array jumps to the command body and
 * reads it field by field, so the reads must follow the section's byte order. A TimeAdjuster kept
 * across calls maps splice PTS values to playback positions, and it is replaced whenever the
 * buffer's offset changes. Both readers and the adjuster are instance state, so one decoder must
 * not decode two buffers at once. Unknown command types, and private commands whose length does
 * not fit, yield empty Metadata.
 */
package media.scte35;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.scte35.PrivateCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceInsertCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceNullCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceScheduleCommand;
import com.google.android.exoplayer2.metadata.scte35.TimeSignalCommand;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import mediautil.ParsableBits;
import mediautil.ParsableBytes;
import mediautil.TimeAdjuster;

import metadatadecoding.BufferMetadataDecoder;
import metadatadecoding.MetadataBuffer;

@Deprecated
public final class Scte35Decoder extends BufferMetadataDecoder {
   /**
    * Reset onto each buffer's backing array at the start of every decode, so it keeps no data
    * between calls.
    */
   public final ParsableBytes parsableBytes = new ParsableBytes();
   public final ParsableBits bitArray = new ParsableBits();
   /**
    * Null until the first decode; later calls reuse it as long as the buffer offset stays the
    * same.
    */
   public TimeAdjuster timestampAdjuster;

   @Override
   public final Metadata decode(MetadataBuffer inputBuffer, ByteBuffer buffer) {
      ParsableBytes sectionData = this.parsableBytes;
      ParsableBits sectionHeader = this.bitArray;
      TimeAdjuster adjuster = this.timestampAdjuster;
      // A new adjuster is created when the buffer's offset no longer matches the current one
      checkAdjuster: {
         if (adjuster != null) {
            long offsetUs = inputBuffer.offsetUs;
            long adjusterOffsetUs;
            synchronized (adjuster) {
               adjusterOffsetUs = adjuster.timestampOffsetUs;
            }
            // Example: an adjuster offset of 1000 and a buffer offsetUs of 1000 keep the current
            // adjuster. A buffer offsetUs of 2000 builds a new one from the buffer's timeUs and
            // passes it timeUs minus offsetUs.
            if (offsetUs == adjusterOffsetUs) {
               break checkAdjuster;
            }
         }
         (this.timestampAdjuster = new TimeAdjuster(inputBuffer.timeUs)).adjustSampleTimestamp(inputBuffer.timeUs - inputBuffer.offsetUs);
      }

      // Both readers share this array and read only up to limit.
      byte[] data = buffer.array();
      int limit = buffer.limit();
      sectionData.reset(limit, data);
      sectionHeader.reset(limit, data);
      // Skip the table id, section flags, section length, protocol version and encryption fields
      sectionHeader.skipBits(39);
      // The pts adjustment is 33 bits: the single high bit is shifted above the next 32. Example:
      // a high bit of 1 and low bits of 16 give 4294967312.
      long ptsAdjustment = (long) sectionHeader.readBits(1) << 32 | sectionHeader.readBits(32);
      sectionHeader.skipBits(20);
      int spliceCommandLength = sectionHeader.readBits(12);
      // The header bits total 39 + 33 + 20 + 12 + 8 = 112, which is 14 bytes; that is where the
      // byte reader starts the command body.
      int spliceCommandType = sectionHeader.readBits(8);
      // Position the byte reader at the start of the splice command
      sectionData.skipBytes(14);

      SpliceCommand command;
      // Handled command types are 0 null, 255 private, 4 schedule, 5 insert and 6 time signal; any
      // other type leaves command null.
      if (spliceCommandType != 0) {
         if (spliceCommandType != 255) {
            if (spliceCommandType != 4) {
               if (spliceCommandType != 5) {
                  if (spliceCommandType != 6) {
                     command = null;
                  } else {
                     TimeAdjuster currentAdjuster = this.timestampAdjuster;
                     long ptsTime = TimeSignalCommand.a(ptsAdjustment, sectionData);
                     // The command keeps both the raw time and the playback position the adjuster
                     // maps it to.
                     long playbackPositionUs = currentAdjuster.adjustTsTimestamp(ptsTime);
                     command = new TimeSignalCommand(ptsTime, playbackPositionUs);
                  }
               } else {
                  TimeAdjuster currentAdjuster = this.timestampAdjuster;
                  // A 32-bit event id comes first, then a byte whose top bit alone is the cancel
                  // flag.
                  long spliceEventId = sectionData.readUnsignedInt();
                  boolean cancelIndicator = (sectionData.readUnsignedByte() & 0x80) != 0;
                  // Stays the shared empty list unless the splice is per component.
                  List componentSplices = Collections.EMPTY_LIST;
                  // -9223372036854775807L marks an unset time
                  long breakDurationUs = -9223372036854775807L;
                  long spliceTime;
                  boolean outOfNetwork;
                  boolean programSplice;
                  boolean spliceImmediate;
                  boolean autoReturn;
                  int uniqueProgramId;
                  int availNum;
                  int availsExpected;
                  // A cancelled event carries no further fields, so the else branch reads nothing
                  // more and fills in defaults.
                  if (!cancelIndicator) {
                     int flags = sectionData.readUnsignedByte();
                     outOfNetwork = (flags & 0x80) != 0;
                     programSplice = (flags & 0x40) != 0;
                     boolean hasDuration = (flags & 0x20) != 0;
                     spliceImmediate = (flags & 0x10) != 0;
                     // A splice time is present only for a program splice that is not immediate;
                     // otherwise nothing is read and the time stays unset.
                     spliceTime = programSplice && !spliceImmediate ? TimeSignalCommand.a(ptsAdjustment, sectionData) : -9223372036854775807L;
                     if (!programSplice) {
                        int componentCount = sectionData.readUnsignedByte();
                        ArrayList components = new ArrayList<>(componentCount);
                        for (int i = 0; i < componentCount; i++) {
                           int componentTag = sectionData.readUnsignedByte();
                           long componentSpliceTime;
                           // For immediate splices, no time bytes follow each component tag, so
                           // the component time is unset.
                           if (!spliceImmediate) {
                              componentSpliceTime = TimeSignalCommand.a(ptsAdjustment, sectionData);
                           } else {
                              componentSpliceTime = -9223372036854775807L;
                           }
                           components.add(new SpliceInsertCommand.ComponentSplice(componentTag, componentSpliceTime, currentAdjuster.adjustTsTimestamp(componentSpliceTime)));
                        }
                        componentSplices = components;
                     }
                     if (hasDuration) {
                        // The top bit of this byte is auto-return, and its lowest bit is the
                        // duration's 33rd bit. Example: a low bit of 0 and next 32 bits of 90000
                        // give 90000 * 1000 / 90 = 1,000,000 µs.
                        long firstByte = sectionData.readUnsignedByte();
                        autoReturn = (firstByte & 0x80L) != 0L;
                        // 33-bit duration in 90 kHz ticks, converted to microseconds
                        breakDurationUs = ((firstByte & 1L) << 32 | sectionData.readUnsignedInt()) * 1000L / 90L;
                     } else {
                        autoReturn = false;
                     }
                     // These three fields come after the optional duration, so they must be read
                     // after it.
                     uniqueProgramId = sectionData.readUnsignedShort();
                     availNum = sectionData.readUnsignedByte();
                     availsExpected = sectionData.readUnsignedByte();
                  } else {
                     spliceTime = -9223372036854775807L;
                     breakDurationUs = -9223372036854775807L;
                     outOfNetwork = false;
                     programSplice = false;
                     spliceImmediate = false;
                     autoReturn = false;
                     uniqueProgramId = 0;
                     availNum = 0;
                     availsExpected = 0;
                  }
                  // Every time value goes through the adjuster, including the unset marker when no
                  // time was read.
                  command = new SpliceInsertCommand(spliceEventId, cancelIndicator, outOfNetwork, programSplice, spliceImmediate, spliceTime,
                          currentAdjuster.adjustTsTimestamp(spliceTime), componentSplices, autoReturn, breakDurationUs, uniqueProgramId, availNum,
                          availsExpected);
               }
            } else {
               // A count byte comes first, then that many events one after another; a count of 0
               // gives a command with no events.
               int spliceCount = sectionData.readUnsignedByte();
               ArrayList events = new ArrayList<>(spliceCount);
               for (int i = 0; i < spliceCount; i++) {
                  long spliceEventId = sectionData.readUnsignedInt();
                  boolean cancelIndicator = (sectionData.readUnsignedByte() & 0x80) != 0;
                  ArrayList componentSplices = new ArrayList<>();
                  long utcSpliceTime;
                  long breakDurationUs;
                  boolean outOfNetwork;
                  boolean programSplice;
                  boolean autoReturn;
                  int uniqueProgramId;
                  int availNum;
                  int availsExpected;
                  if (!cancelIndicator) {
                     int flags = sectionData.readUnsignedByte();
                     outOfNetwork = (flags & 0x80) != 0;
                     programSplice = (flags & 0x40) != 0;
                     boolean hasDuration = (flags & 0x20) != 0;
                     // Schedule times are read as raw 32-bit values and never go through the
                     // adjuster, unlike the insert branch.
                     utcSpliceTime = programSplice ? sectionData.readUnsignedInt() : -9223372036854775807L;
                     if (!programSplice) {
                        int componentCount = sectionData.readUnsignedByte();
                        // Replaces the empty list only for component splices.
                        componentSplices = new ArrayList<>(componentCount);
                        for (int j = 0; j < componentCount; j++) {
                           int componentTag = sectionData.readUnsignedByte();
                           long componentUtcSpliceTime = sectionData.readUnsignedInt();
                           componentSplices.add(new SpliceScheduleCommand.ComponentSplice(componentTag, componentUtcSpliceTime));
                        }
                     }
                     if (hasDuration) {
                        long firstByte = sectionData.readUnsignedByte();
                        autoReturn = (firstByte & 0x80L) != 0L;
                        // 33-bit duration in 90 kHz ticks, converted to microseconds
                        breakDurationUs = ((firstByte & 1L) << 32 | sectionData.readUnsignedInt()) * 1000L / 90L;
                     } else {
                        breakDurationUs = -9223372036854775807L;
                        autoReturn = false;
                     }
                     uniqueProgramId = sectionData.readUnsignedShort();
                     availNum = sectionData.readUnsignedByte();
                     availsExpected = sectionData.readUnsignedByte();
                  } else {
                     utcSpliceTime = -9223372036854775807L;
                     breakDurationUs = -9223372036854775807L;
                     outOfNetwork = false;
                     programSplice = false;
                     autoReturn = false;
                     uniqueProgramId = 0;
                     availNum = 0;
                     availsExpected = 0;
                  }
                  events.add(new SpliceScheduleCommand.Event(spliceEventId, cancelIndicator, outOfNetwork, programSplice, componentSplices,
                          utcSpliceTime, autoReturn, breakDurationUs, uniqueProgramId, availNum, availsExpected));
               }
               command = new SpliceScheduleCommand(events);
            }
         } else {
            // A 4-byte identifier precedes the private bytes, so their count is the command length
            // minus 4.
            long identifier = sectionData.readUnsignedInt();
            // Example: a command length of 10 gives 6 private bytes; with a limit of 20, only 2
            // fit after 18 bytes, so command stays null. A command length under 4 gives a negative
            // count and is rejected the same way.
            int privateLength = spliceCommandLength - 4;
            // The private bytes follow the 14 header bytes and the 4-byte identifier
            if (privateLength < 0 || privateLength > limit - 18) {
               command = null;
            } else {
               byte[] privateBytes = new byte[privateLength];
               sectionData.readBytes(0, privateBytes, privateLength);
               command = new PrivateCommand(identifier, privateBytes, ptsAdjustment);
            }
         }
      } else {
         // A null command has no body, so nothing more is read.
         command = new SpliceNullCommand();
      }

      // Nothing to report yields Metadata with an empty entry array rather than null.
      if (command == null) {
         return new Metadata(new Metadata.Entry[0]);
      }
      return new Metadata(new Metadata.Entry[]{command});
   }
}
