// Stand-in for the mini-game SDK: the download state of a game package.
package tech.renlefen.mgp.core;

public enum PkgDownloadStatus {
    PKG_DOWNLOAD_DOWNLOADING
}
