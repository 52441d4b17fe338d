/*
 * Growable FIFO backed by a circular array whose length stays a power of two, so every index wraps
 * with a mask of length minus one. head is the next slot to poll and tail is the next free slot;
 * equal indexes mean empty. addLast doubles the array as soon as tail catches up with head, so the
 * full state is never left in place.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;

/**
 * 环形双端队列，容量总是 2 的幂，下标用掩码回绕
 */
class RingBuffer {

  Object[] elements = new Object[16];

  int head;

  int tail;

  void addLast(final Object element) {
    elements[tail] = element;
    // With 16 slots, tail 15 becomes (16 & 15) = 0, which wraps to the front.
    tail = (tail + 1) & (elements.length - 1);
    if (tail == head) {
      doubleCapacity();
    }
  }

  Object pollFirst() {
    Object result = elements[head];
    if (result != null) {
      elements[head] = null;
      head = (head + 1) & (elements.length - 1);
    }
    return result;
  }

  boolean isEmpty() {
    return head == tail;
  }

  int size() {
    // The masked difference handles wrap: head 14 and tail 2 in 16 slots give (2 - 14) & 15 = 4.
    return (tail - head) & (elements.length - 1);
  }

  Iterator iterator() {
    return new DeqIterator(this);
  }

  private void doubleCapacity() {
    int n = elements.length;
    Object[] grown = new Object[n * 2];
    // Copies head through the end and then 0 through head, so the elements land in order starting
    // at index 0.
    System.arraycopy(elements, head, grown, 0, n - head);
    System.arraycopy(elements, 0, grown, n - head, head);
    elements = grown;
    head = 0;
    tail = n;
  }

  /**
   * 删除下标 index 处的元素，其后的元素前移一格；返回 true 表示后面的元素已前移
   */
  static boolean removeAt(final RingBuffer ring, final int index) {
    int mask = ring.elements.length - 1;
    // The slot's distance from head must be below size; otherwise it holds no live element.
    if (((index - ring.head) & mask) >= ring.size()) {
      throw new ConcurrentModificationException();
    }
    // Moves every later element one slot toward head; the old last slot is then cleared and tail
    // steps back.
    for (int i = index, next; (next = (i + 1) & mask) != ring.tail; i = next) {
      ring.elements[i] = ring.elements[next];
    }
    ring.tail = (ring.tail - 1) & mask;
    ring.elements[ring.tail] = null;
    return true;
  }
}
