// Stand-in for the EJS library's VideoUtil: records no video.
package org.colos.ejs.library.utils;

public class VideoUtil { }
