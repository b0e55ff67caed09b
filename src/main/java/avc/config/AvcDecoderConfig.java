package avc.config;

import bits.BitReader;
import bits.BitWriter;
import buffers.ByteBufferReader;
import buffers.ByteBufferWriter;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The type Avc decoder config.
 * AVCConfigurationBox {
 * unsigned int(8) configurationVersion;
 * unsigned int(8) AVCProfileIndication;
 * unsigned int(8) profile_compatibility;
 * unsigned int(8) AVCLevelIndication;
 * bit(6) reserved = '111111'b;
 * unsigned int(2) lengthSizeMinusOne;
 * bit(3) reserved = '111'b;
 * unsigned int(5) numOfSequenceParameterSets;
 * for (i=0; i< numOfSequenceParameterSets;
 * i++) {
 * unsigned int(16) sequenceParameterSetLength ;
 * bit(8*sequenceParameterSetLength) sequenceParameterSetNALUnit;
 * }
 * unsigned int(8) numOfPictureParameterSets;
 * for (i=0; i< numOfPictureParameterSets; i++) {
 * unsigned int(16) pictureParameterSetLength;
 * bit(8*pictureParameterSetLength) pictureParameterSetNALUnit;
 * }
 * if( profile_idc == 100 || profile_idc == 110 || profile_idc == 122 || profile_idc == 144 )
 * {
 * bit(6) reserved = '111111'b;
 * unsigned int(2) chroma_format;
 * bit(5) reserved = '11111'b;
 * unsigned int(3) bit_depth_luma_minus8;
 * bit(5) reserved = '11111'b;
 * unsigned int(3) bit_depth_chroma_minus8;
 * unsigned int(8) numOfSequenceParameterSetExt;
 * for (i=0; i< numOfSequenceParameterSetExt; i++) {
 * unsigned int(16) sequenceParameterSetExtLength;
 * bit(8*sequenceParameterSetExtLength) sequenceParameterSetExtNALUnit;
 * }
 * }
 * }
 */
public class AvcDecoderConfig {
    /**
     * The Configuration version.
     */
    public int configurationVersion;
    /**
     * The Avc profile indication.
     */
    public int avcProfileIndication;
    /**
     * The Profile compatibility.
     */
    public int profileCompatibility;
    /**
     * The Avc level indication.
     */
    public int avcLevelIndication;
    /**
     * The Sps byte array list.
     */
    public List<byte[]> spsList = new ArrayList<>();
    /**
     * The Pps byte array list.
     */
    public List<byte[]> ppsList = new ArrayList<>();

    /**
     * Whether the extension fields are present.
     */
    public boolean hasExtensions = true;
    /**
     * The Chroma format.
     */
    public int chromaFormat = 1; // 4:2:0
    /**
     * The Bit depth luma minus 8.
     */
    public int bitDepthLumaMinus8 = 0; // 8bit
    /**
     * The Bit depth chroma minus 8.
     */
    public int bitDepthChromaMinus8 = 0;  // 8bit
    /**
     * The Sps ext byte array list.
     */
    public List<byte[]> spsExtList = new ArrayList<>();
    /**
     * The Length size minus one padding bits.
     */
    public int lengthSizeMinusOnePaddingBits = 63;
    /**
     * The Number of sequence parameter sets padding bits.
     */
    public int sequenceParameterSetsPaddingBits = 7;
    /**
     * The Chroma format padding bits.
     */
    public int chromaFormatPaddingBits = 63;
    /**
     * The Bit depth luma minus 8 padding bits.
     */
    public int bitDepthLumaMinus8PaddingBits = 31;
    /**
     * The Bit depth chroma minus 8 padding bits.
     */
    public int bitDepthChromaMinus8PaddingBits = 31;
    /**
     * The Length size minus one.
     */
    public int lengthSizeMinusOne;

    /**
     * Instantiates a new Avc decoder config with default values.
     */
    public AvcDecoderConfig() {
    }

    /**
     * Write.
     *
     * @param byteBuffer the byte buffer
     */
    public void write(ByteBuffer byteBuffer) {
        ByteBufferWriter.writeUInt8(byteBuffer, configurationVersion);
        ByteBufferWriter.writeUInt8(byteBuffer, avcProfileIndication);
        ByteBufferWriter.writeUInt8(byteBuffer, profileCompatibility);
        ByteBufferWriter.writeUInt8(byteBuffer, avcLevelIndication);

        // The 6 padding bits and 2 length bits fill one byte, and the next 3 and 5 bits fill
        // another. The default padding values set every reserved bit to one: 63 is 111111 and 7 is
        // 111.
        BitWriter bitWriter = new BitWriter(byteBuffer);
        bitWriter.write(lengthSizeMinusOnePaddingBits, 6);
        bitWriter.write(lengthSizeMinusOne, 2);

        bitWriter.write(sequenceParameterSetsPaddingBits, 3);
        // The SPS count has only five bits, so at most 31 entries can be represented.
        bitWriter.write(spsList.size(), 5);

        for (byte[] bytes : spsList) {
            // Each NAL unit has a 16-bit length prefix, so a single entry cannot exceed 65535
            // bytes.
            ByteBufferWriter.writeUInt16(byteBuffer, bytes.length);
            byteBuffer.put(bytes);
        }
        // The PPS count is a full byte, so at most 255 entries.
        ByteBufferWriter.writeUInt8(byteBuffer, ppsList.size());
        for (byte[] bytes : ppsList) {
            ByteBufferWriter.writeUInt16(byteBuffer, bytes.length);
            byteBuffer.put(bytes);
        }
        // extension fields only exist for the high profiles
        if (!hasExtensions ||
                (avcProfileIndication != 100 && avcProfileIndication != 110 &&
                        avcProfileIndication != 122 && avcProfileIndication != 144)) {
            // Non-high profiles, and records parsed without trailing extension bytes, end after
            // the PPS list.
            return;
        }
        bitWriter = new BitWriter(byteBuffer);
        bitWriter.write(chromaFormatPaddingBits, 6);
        bitWriter.write(chromaFormat, 2);
        // The extension fields form three whole bytes laid out as 6+2, 5+3 and 5+3 bits. The
        // default of 31 fills each 5-bit reserved field with ones.
        bitWriter.write(bitDepthLumaMinus8PaddingBits, 5);
        bitWriter.write(bitDepthLumaMinus8, 3);
        bitWriter.write(bitDepthChromaMinus8PaddingBits, 5);
        bitWriter.write(bitDepthChromaMinus8, 3);
        // The SPS extension count is one byte, so at most 255 entries.
        ByteBufferWriter.writeUInt8(byteBuffer, spsExtList.size());
        for (byte[] bytes : spsExtList) {
            ByteBufferWriter.writeUInt16(byteBuffer, bytes.length);
            byteBuffer.put(bytes);
        }


    }

    /**
     * Size long.
     *
     * @return the long
     */
    public long size() {
        // The six fixed bytes are the four single-byte fields, the length byte and the SPS count
        // byte. For example, one 20-byte SPS and one 4-byte PPS give 6 + 22 + 1 + 6 = 35.
        long size = 6;
        for (byte[] bytes : spsList) {
            size += 2;
            size += bytes.length;
        }
        size += 1;
        for (byte[] bytes : ppsList) {
            size += 2;
            size += bytes.length;
        }
        // This must use the same condition as write, or the computed size will not match the bytes
        // written.
        if (!hasExtensions ||
                (avcProfileIndication != 100 && avcProfileIndication != 110 &&
                        avcProfileIndication != 122 && avcProfileIndication != 144)) {
            return size;
        }
        // Three bytes of chroma and bit-depth fields, plus the extension count byte.
        size += 4;
        for (byte[] bytes : spsExtList) {
            size += 2;
            size += bytes.length;
        }
        return size;
    }

    @Override
    public String toString() {
        return "AvcDecoderConfigurationRecord{" +
                "configurationVersion=" + configurationVersion +
                ", avcProfileIndication=" + avcProfileIndication +
                ", profileCompatibility=" + profileCompatibility +
                ", avcLevelIndication=" + avcLevelIndication +
                ", lengthSizeMinusOne=" + lengthSizeMinusOne +
                ", hasExts=" + hasExtensions +
                ", chromaFormat=" + chromaFormat +
                ", bitDepthLumaMinus8=" + bitDepthLumaMinus8 +
                ", bitDepthChromaMinus8=" + bitDepthChromaMinus8 +
                ", lengthSizeMinusOnePaddingBits=" + lengthSizeMinusOnePaddingBits +
                ", numberOfSequenceParameterSetsPaddingBits=" + sequenceParameterSetsPaddingBits +
                ", chromaFormatPaddingBits=" + chromaFormatPaddingBits +
                ", bitDepthLumaMinus8PaddingBits=" + bitDepthLumaMinus8PaddingBits +
                ", bitDepthChromaMinus8PaddingBits=" + bitDepthChromaMinus8PaddingBits +
                '}';
    }

    /**
     * Instantiates a new Avc decoder config.
     *
     * @param byteBuffer the byte buffer
     */
    public AvcDecoderConfig(ByteBuffer byteBuffer) {
        // Reads the same layout that write produces, and advances the buffer position past the
        // record.
        configurationVersion = ByteBufferReader.readUInt8(byteBuffer);
        avcProfileIndication = ByteBufferReader.readUInt8(byteBuffer);
        profileCompatibility = ByteBufferReader.readUInt8(byteBuffer);
        avcLevelIndication = ByteBufferReader.readUInt8(byteBuffer);

        // The padding bits are stored rather than discarded, so write reproduces them exactly as
        // read.
        BitReader bitReader = new BitReader(byteBuffer);
        lengthSizeMinusOnePaddingBits = bitReader.read(6);
        lengthSizeMinusOne = bitReader.read(2);

        sequenceParameterSetsPaddingBits = bitReader.read(3);
        long numberOfSequenceParameterSets = bitReader.read(5);
        for (int i = 0; i < numberOfSequenceParameterSets; i++) {
            // The array is sized from the 16-bit prefix. ByteBuffer.get throws
            // BufferUnderflowException if fewer bytes remain.
            byte[] setNal = new byte[ByteBufferReader.readUInt16(byteBuffer)];
            byteBuffer.get(setNal);
            spsList.add(setNal);
        }

        long numberOfPictureParameterSets = ByteBufferReader.readUInt8(byteBuffer);
        for (int i = 0; i < numberOfPictureParameterSets; i++) {
            byte[] setNal = new byte[ByteBufferReader.readUInt16(byteBuffer)];
            byteBuffer.get(setNal);
            ppsList.add(setNal);
        }

        //this is a quick and dirty check if we have ext or not
        if (byteBuffer.remaining() < 4) {
            // Fewer than four remaining bytes cannot hold the three extension bytes plus the
            // count, so extensions are treated as absent even for high profiles.
            hasExtensions = false;
        }

        if (!hasExtensions ||
                (avcProfileIndication != 100 && avcProfileIndication != 110 &&
                        avcProfileIndication != 122 && avcProfileIndication != 144)) {

            // -1 marks these fields as not read from the buffer.
            chromaFormat = -1;
            bitDepthLumaMinus8 = -1;
            bitDepthChromaMinus8 = -1;
            return;
        }
        bitReader = new BitReader(byteBuffer);
        chromaFormatPaddingBits = bitReader.read(6);
        chromaFormat = bitReader.read(2);
        bitDepthLumaMinus8PaddingBits = bitReader.read(5);
        bitDepthLumaMinus8 = bitReader.read(3);
        bitDepthChromaMinus8PaddingBits = bitReader.read(5);
        bitDepthChromaMinus8 = bitReader.read(3);

        long numOfSequenceParameterSetExt = ByteBufferReader.readUInt8(byteBuffer);

        for (int i = 0; i < numOfSequenceParameterSetExt; i++) {
            byte[] setExt = new byte[ByteBufferReader.readUInt16(byteBuffer)];
            byteBuffer.get(setExt);
            spsExtList.add(setExt);
        }

    }
}
