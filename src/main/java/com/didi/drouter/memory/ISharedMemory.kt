/*
 * Declares an empty interface with two nested classes: a lookup stub and a Parcelable holder for a
 * SharedMemory region. The stub's methods each read the registry entry for a name and then return
 * without using it. The holder carries a SharedMemory, its size, an optional Bundle and an int
 * flag across a Parcel.
 */
package com.didi.drouter.memory

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.os.SharedMemory

import registry.MemoryRegistry

interface ISharedMemory {

    // Only looks up the memory registered under the name; nothing is created, released or bound
    class DefaultSharedMemory : ISharedMemory {

        /**
         * Returns null for every input, so callers must handle a missing ServerMemory; size and
         * read are not used.
         */
        fun createServerMemory(name: String, size: Int?, read: Int?): ServerMemory? {
            MemoryRegistry.getMemories()[name]
            return null
        }

        fun releaseMemory(name: String, size: Int?) {
            MemoryRegistry.getMemories()[name]
        }

        fun bindMemoryToSocket(name: String, size: Int?, socketName: String) {
            MemoryRegistry.getMemories()[name]
        }

    }

    class ServerMemory : Parcelable {

        private val memory: SharedMemory
        private val size: Int
        private var extras: Bundle?
        private val flags: Int

        /**
         * Fields are read in the order writeToParcel writes them: memory, size, extras, flags.
         * Changing one side alone misreads every later field. The !! throws if the parcel held a
         * null SharedMemory.
         */
        constructor(data: Parcel) {
            memory = data.readParcelable<SharedMemory>(ServerMemory::class.java.classLoader)!!
            size = data.readInt()
            extras = data.readBundle(ServerMemory::class.java.classLoader)
            flags = data.readInt()
        }

        override fun writeToParcel(dest: Parcel, flag: Int) {
            dest.writeParcelable(memory, 0)
            dest.writeInt(size)
            dest.writeBundle(extras)
            dest.writeInt(flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The companion is named CREATOR so the Android Parcel framework can find it when
         * rebuilding a ServerMemory.
         */
        companion object CREATOR : Parcelable.Creator<ServerMemory> {

            override fun createFromParcel(parcel: Parcel): ServerMemory {
                return ServerMemory(parcel)
            }

            override fun newArray(size: Int): Array<ServerMemory?> = arrayOfNulls(size)

        }
    }
}
