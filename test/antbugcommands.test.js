const { test } = require('node:test')
const assert = require('node:assert')
const fs = require('node:fs')
const os = require('node:os')
const { spawn } = require('node:child_process')
const mineflayer = require('mineflayer')

const port = 25599
const dir = 'target/server'
const host = os.homedir() + '/.m2/repository/com/github/azbh111/craftbukkit-1.8.8/R/craftbukkit-1.8.8-R.jar'

test('refuses exactly the listed commands', { timeout: 60000 }, async () => {
	fs.rmSync(dir, { recursive: true, force: true })
	fs.mkdirSync(dir + '/plugins', { recursive: true })
	fs.copyFileSync('target/antbugcommands-1.0.jar', dir + '/plugins/antbugcommands-1.0.jar')
	fs.writeFileSync(dir + '/eula.txt', 'eula=true\n')
	fs.writeFileSync(dir + '/server.properties', `online-mode=false\nuse-native-transport=false\nserver-ip=localhost\nserver-port=${port}\nlevel-type=FLAT\n`)
	const server = spawn('java', ['-cp', host, 'org.bukkit.craftbukkit.Main', '--nojline', '--noconsole'], { cwd: dir, stdio: ['ignore', 'pipe', 'inherit'] })
	try {
		await new Promise((resolve, reject) => {
			server.stdout.on('data', d => String(d).includes('Done (') && resolve())
			server.on('exit', reject)
		})
		const bot = mineflayer.createBot({ host: 'localhost', port, username: 'tester', version: '1.8.8' })
		await new Promise(r => bot.once('spawn', r))
		const seen = []
		let wake = () => {}
		const add = x => { seen.push(x); wake() }
		bot.on('messagestr', add)
		bot.on('soundEffectHeard', add)
		const type = (command, count) => new Promise(r => { wake = () => seen.length >= count && r(); bot.chat(command) })
		await type('/pl', 2)
		await type('/pl x', 3)
		await type('//calc', 5)
		bot.quit()
		const refused = ['Ops, este comando nao esta liberado!', 'random.anvil_break']
		assert.deepStrictEqual(seen, [...refused, 'Plugins (1): AntBugCommands', ...refused])
	} finally {
		server.kill()
	}
})
