// Stand-in for the EJS runtime library's VideoUtil: no video is recorded.
package org.colos.ejs.library.utils;

public class VideoUtil { }
