/*
 * Gives Java code access to the RenderScript script "stackblur", with the same global layout and
 * kernel slots as the box blur wrapper. Input, output, radius, offset and radius scale live in
 * script globals 0 to 4, and kernel slots 1 and 2 are launched by blurHorizontal and blurVertical.
 * Each setter writes the script global first and then the Java-side field, under the object lock.
 * Every launch first checks for U8_4 cells, and the values set beforehand are the ones the script
 * holds when it runs.
 */
package app.blur;

import androidx.renderscript.Allocation;
import androidx.renderscript.Element;
import androidx.renderscript.RSRuntimeException;
import androidx.renderscript.RenderScript;
import androidx.renderscript.ScriptC;

public class StackBlurScript extends ScriptC {
    private Element __U8_4;
    private Element __ALLOCATION;
    private Element __I32;
    private Allocation mExportVar_inputAllocation;
    private Allocation mExportVar_outputAllocation;
    private int mExportVar_radiusScale;
    private int mExportVar_radius;
    private int mExportVar_offset;

    public StackBlurScript(RenderScript rs) {
        super(rs, "stackblur", StackBlurBitcode.getBitCode32(), StackBlurBitcode.getBitCode64());
        this.__ALLOCATION = Element.ALLOCATION(rs);
        this.__I32 = Element.I32(rs);
        this.__U8_4 = Element.U8_4(rs);
    }

    public void blurAll(Allocation allocation) {
        // blurAll launches slot 1, the same kernel as blurHorizontal, with no launch options.
        this.blurHorizontal(allocation, null);
    }
    public void blurHorizontal(Allocation allocation, LaunchOptions options) {
        // The allocation's element must be compatible with U8_4, four unsigned bytes per cell;
        // anything else throws RSRuntimeException and nothing runs.
        if(!allocation.getType().getElement().isCompatible(this.__U8_4)) {
            throw new RSRuntimeException("Type mismatch with U8_4!");
        } else {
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
            // Runs kernel slot 2 with the allocation as input and no output allocation; null
            // options launch over every cell.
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
        // Global 2 holds the radius; the index must match the script's export order, or setVar
        // writes a different global.
        this.setVar(2, radius);
        this.mExportVar_radius = radius;
    }
}
