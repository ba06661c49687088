/*
 * Supplies module info by returning the map given at construction; the map is stored by reference,
 * so later changes show through.
 */
package talnono;

import java.util.HashMap;
import java.util.Map;

import modules.ModuleInfoSupplier;

public final class ModuleInfoMapProvider implements ModuleInfoSupplier {

    public final Map reactModuleInfoMap;

    public ModuleInfoMapProvider(HashMap hashMap) {
        this.reactModuleInfoMap = hashMap;
    }

    @Override
    public final Map getModuleInfos() {
        return this.reactModuleInfoMap;
    }
}
