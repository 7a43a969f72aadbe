// Runs before compilation of the app module:
// 1. stages src/main/java and stubs/app into target/staged-src, leaving out the files listed in
//    build/excluded-sources.txt (sources that don't compile yet; see README.md);
// 2. runs Debian's aapt over src/main/AndroidManifest.xml, src/main/res and the libraries' staged
//    resources, giving R for the app and each library package, and target/resources.ap_;
// 3. points Robolectric at that resource package (com/android/tools/test_config.properties).
import java.nio.file.*

def base = project.basedir
def target = new File(project.build.directory)
def libs = new File(base, 'build/android-libs/target')

def excluded = new File(base, 'build/excluded-sources.txt').readLines()*.trim().findAll { it && !it.startsWith('#') } as Set
def staged = new File(target, 'staged-src'); staged.deleteDir(); staged.mkdirs()
['src/main/java', 'stubs/app'].each { root ->
    def from = new File(base, root).toPath()
    if (!Files.isDirectory(from)) return
    Files.walk(from).filter { Files.isRegularFile(it) }.each { f ->
        def rel = from.relativize(f).toString()
        if (excluded.contains("$root/$rel".toString())) return
        def to = staged.toPath().resolve(rel)
        Files.createDirectories(to.parent)
        Files.copy(f, to, StandardCopyOption.COPY_ATTRIBUTES)
    }
}

def gen = new File(target, 'generated-sources/r'); gen.deleteDir(); gen.mkdirs()
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', "$base/src/main/AndroidManifest.xml", '-S', "$base/src/main/res"]
new File(libs, 'aapt-res-dirs.txt').readLines().findAll { it }.each { cmd += ['-S', it] }
cmd += ['-I', '/usr/share/android-framework-res/framework-res.apk', '-I', "$libs/framework-extra.apk",
        '--min-sdk-version', '26', '--target-sdk-version', '34',
        '--extra-packages', new File(libs, 'aapt-packages.txt').text.trim(),
        '-J', gen.path, '-F', "$target/resources.ap_"]
def proc = cmd*.toString().execute()
def out = new StringBuilder(), err = new StringBuilder()
proc.waitForProcessOutput(out, err)
if (proc.exitValue() != 0) {
    def shown = err.readLines().findAll { !(it =~ /ResourceType W|entry count inconsistent|Package not found for resource|libpng/) && it.trim() }
    throw new RuntimeException("aapt failed:\n" + shown.join('\n'))
}

def cfg = new File(target, 'test-classes/com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
cfg.text = "android_resource_apk=${new File(target, 'resources.ap_').absolutePath}\n"
