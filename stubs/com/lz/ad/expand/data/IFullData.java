// Stand-in for com.lz.ad.expand.data.IFullData (ad SDK, not served here): marks an item the merchandise type
// list can show; the list calls nothing on it.
package com.lz.ad.expand.data;

public interface IFullData {
}
