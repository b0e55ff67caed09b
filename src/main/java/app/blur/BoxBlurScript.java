/*
 * Wraps the RenderScript script "boxblur" so Java code can set its globals and launch its kernels.
 * The synchronized setters write input, output, radius, offset and radius scale into script
 * globals 0 to 4 with setVar, then keep a Java-side copy. The blur methods check that an
 * allocation holds U8_4 cells and then launch kernel slot 1 or slot 2 over it. Whatever was last
 * written with setVar is what the script holds when a launch runs.
 */
package app.blur;

import androidx.renderscript.Allocation;
import androidx.renderscript.Element;
import androidx.renderscript.RSRuntimeException;
import androidx.renderscript.RenderScript;
import androidx.renderscript.ScriptC;

public class BoxBlurScript extends ScriptC {
    private Element __U8_4;
    private Element __ALLOCATION;
    private Element __I32;
    private Allocation mExportVar_inputAllocation;
    private Allocation mExportVar_outputAllocation;
    private int mExportVar_radiusScale;
    private int mExportVar_radius;
    private int mExportVar_offset;

    public BoxBlurScript(RenderScript rs) {
        // The RenderScript runtime uses whichever of the 32-bit and 64-bit bitcode arrays matches
        // the running process.
        super(rs, "boxblur", BoxBlurBitcode.getBitCode32(), BoxBlurBitcode.getBitCode64());
        this.__ALLOCATION = Element.ALLOCATION(rs);
        this.__I32 = Element.I32(rs);
        this.__U8_4 = Element.U8_4(rs);
    }

    public void blurAll(Allocation allocation) {
        this.blurHorizontal(allocation, null);
    }
    public void blurHorizontal(Allocation allocation, LaunchOptions options) {
        // Rejects anything but four unsigned 8-bit channels per cell, as in an ARGB_8888 bitmap
        // allocation, so a wrong allocation throws RSRuntimeException before any kernel is
        // launched.
        if(!allocation.getType().getElement().isCompatible(this.__U8_4)) {
            throw new RSRuntimeException("Type mismatch with U8_4!");
        } else {
            // Kernel slot 1 takes the allocation as its input, with no output allocation and no
            // packed user data; null options cover the whole allocation.
            this.forEach(1, allocation, null, null, options);
        }
    }

    public void blurVerticalAll(Allocation allocation) {
        this.blurVertical(allocation, null);
    }
    public void blurVertical(Allocation allocation, LaunchOptions options) {
        if(!allocation.getType().getElement().isCompatible(this.__U8_4)) {
            throw new RSRuntimeException("Type mismatch with U8_4!");
        } else {
            this.forEach(2, allocation, null, null, options);
        }
    }

    public synchronized void setOffset(int offsetToSet) {
        int offset = offsetToSet;
        this.setVar(3, offset);
        this.mExportVar_offset = offset;
    }

    public synchronized void setInput(Allocation inputToSet) {
        Allocation inputAllocation = inputToSet;
        this.setVar(0, inputAllocation);
        this.mExportVar_inputAllocation = inputAllocation;
    }

    public synchronized void setOutput(Allocation outputToSet) {
        Allocation outputAllocation = outputToSet;
        this.setVar(1, outputAllocation);
        this.mExportVar_outputAllocation = outputAllocation;
    }

    public synchronized void setRadiusScale(int radiusScaleToSet) {
        int radiusScale = radiusScaleToSet;
        this.setVar(4, radiusScale);
        this.mExportVar_radiusScale = radiusScale;
    }

    public synchronized void setRadius(int radiusToSet) {
        int radius = radiusToSet;
        this.setVar(2, radius);
        this.mExportVar_radius = radius;
    }
}
