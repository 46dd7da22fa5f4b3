// Stand-in for Matisse (com.zhihu.matisse): a small working replacement written from the app's calls.
package com.zhihu.matisse.engine.impl;

/** Names Glide as the thumbnail loader; the system picker that Matisse starts draws its own thumbnails. */
public class GlideEngine {
}
