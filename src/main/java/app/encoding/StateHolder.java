/*
 * Holds state for one of three modes chosen by the constructor: 0 is a block buffer of blockSize
 * ints checked at finalize, 1 is a list of states with one List slot each, and 2 holds nothing.
 * The untyped fields are reused per mode and cast where they are used. insert and swap treat the
 * fields as an indexed min-heap: priorities holds values, handles maps heap index to handle, and
 * positions maps handle back to index and doubles as a free list headed by freeHead.
 */
package app.encoding;

import app.media.MultiplexAdapter;

import androidx.camera.core.impl.d_2;

import codec.CodecException;

import java.util.Arrays;
import java.util.List;

import layout.ItemLambda;

import util.ArraysJvm;

public final class StateHolder {
    /**
     * Selects finalize behaviour: 0 runs the block check, and any other value defers to
     * Object.finalize.
     */
    public final int mode;

    public StateHolder() {
        this.mode = 2;
    }

    public StateHolder(int count, d_2 handles, MultiplexAdapter positions) {
        this.mode = 0;
        this.count = count;
        this.handles = handles;
        this.positions = positions;
        // The check runs after the fields are set, so a count of zero or less throws before
        // priorities is allocated.
        if (count <= 0) {
            throw new IllegalArgumentException("blockSize must be greater than 0");
        }
        this.priorities = new int[count];
    }

    public int count;
    public Object handles;
    public int freeHead;
    public Object positions;
    public Object priorities;

    public StateHolder(ItemLambda itemLambda, List list) {
        this.mode = 1;
        this.priorities = itemLambda;
        this.handles = list;
        // One List slot per state; an empty list throws only after this zero-length array is made.
        this.positions = new List[list.size()];
        if (list.isEmpty()) {
            throw new IllegalArgumentException("NestedPrefetchController shouldn't be created with no states");
        }
    }

    /**
     * Adds a priority and returns its handle. The entry's heap index may move on later swaps, but
     * swap keeps positions in step so the handle still finds it.
     */
    public int insert(int priority) {
        int size = this.count;
        int newSize = size + 1;
        int[] heap = (int[]) this.priorities;
        int capacity = heap.length;
        // When the heap is full, the priority and handle arrays both double, for example from
        // capacity 4 to 8.
        if (newSize > capacity) {
            int newCapacity = capacity * 2;
            int[] grownPriorities = new int[newCapacity];
            int[] grownHandles = new int[newCapacity];
            ArraysJvm.copyInto(0, heap, 0, 14, grownPriorities);
            ArraysJvm.copyInto(0, (int[]) this.handles, 0, 14, grownHandles);
            this.priorities = grownPriorities;
            this.handles = grownHandles;
        }
        int index = this.count;
        this.count = index + 1;
        int slotCount = ((int[]) this.positions).length;
        int free = this.freeHead;
        // When freeHead passes the last slot, positions doubles, and each new slot is prelinked to
        // point at the next slot index.
        if (free >= slotCount) {
            int newSlotCount = slotCount * 2;
            int[] grownPositions = new int[newSlotCount];
            for (int slot = 0; slot < newSlotCount; slot++) {
                grownPositions[slot] = slot + 1;
            }
            ArraysJvm.copyInto(0, (int[]) this.positions, 0, 14, grownPositions);
            this.positions = grownPositions;
        }
        int handle = this.freeHead;
        int[] slots = (int[]) this.positions;
        // Pops the free list: the slot held the next free handle, and now it is reused to hold the
        // entry's heap index.
        this.freeHead = slots[handle];
        int[] currentPriorities = (int[]) this.priorities;
        currentPriorities[index] = priority;
        ((int[]) this.handles)[index] = handle;
        slots[handle] = index;
        int value = currentPriorities[index];
        // Sift the new entry up the min-heap.
        while (index > 0) {
            // Parent of index i: for example, index 4 gives 1 and index 2 gives 0.
            int parent = ((index + 1) >> 1) - 1;
            // Stops on ties, so an equal priority is never swapped above its parent.
            if (currentPriorities[parent] <= value) {
                break;
            }
            swap(parent, index);
            index = parent;
        }
        return handle;
    }

    /**
     * Exchanges two heap entries, then rewrites positions for both handles so handle-to-index
     * lookup stays correct.
     */
    public void swap(int first, int second) {
        int[] priorityArray = (int[]) this.priorities;
        int[] handleArray = (int[]) this.handles;
        int[] positionArray = (int[]) this.positions;
        int priority = priorityArray[first];
        priorityArray[first] = priorityArray[second];
        priorityArray[second] = priority;
        int handle = handleArray[first];
        handleArray[first] = handleArray[second];
        handleArray[second] = handle;
        positionArray[handleArray[first]] = first;
        positionArray[handleArray[second]] = second;
    }

    @Override // java.lang.Object
    public final void finalize() {
        switch (this.mode) {
            case 0:
                int[] buffer = (int[]) this.priorities;
                ArraysJvm.fillInts(0, this.freeHead, 4, buffer);
                MultiplexAdapter adapter = (MultiplexAdapter) this.positions;
                // Here freeHead counts buffered items. A count that is not a whole number of
                // blocks throws; for example, blockSize 4 with 6 items leaves remainder 2.
                int remainder = this.freeHead % this.count;
                adapter.getClass();
                if (remainder != 0) {
                    throw new CodecException("Truncated input. Illegal Modulus[" + remainder + ']');
                }
                // On success the used prefix is zeroed and the counter reset, so the buffer starts
                // empty.
                Arrays.fill(buffer, 0, this.freeHead, 0);
                this.freeHead = 0;
                return;
            default:
                try {
                    super.finalize();
                } catch (Throwable th) {
                    // Object.finalize declares Throwable; it is passed on unchanged rather than
                    // wrapped.
                    throw sneakyThrow(th);
                }
                return;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
